package com.xy.rad.gameLogic.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;

/**Example: plays the game's part with libGDX's headless files, then runs each job of GStrRes once.
 * Arguments: [decode [resource name ...]].*/
public class GStrResExample {
	public static void main(String[] args){
		Gdx.files=new HeadlessFiles();
		if(args.length>0){
			GStrRes.loadStrRes(GStrRes.Decode.valueOf(args[0]));
		}
		for(int i=1;i<args.length;i++){
			System.out.println(args[i]+" -> "+GStrRes.getResName(args[i]));
		}
		for(GStrRes res:GStrRes.values()){
			System.out.println(res+": "+res.get());
		}
		GStrRes.saveToGbk();
	}
}
