package com.xy.rad.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**The game's resources.*/
public class GRes {
	/**Path of a string file, such as "string/gbk.txt".*/
	public static String getStringPath(String name){
		return "string/"+name;
	}
	/**The game asset at that path.*/
	public static FileHandle openFileHandle(String path){
		return Gdx.files.internal(path);
	}
}
