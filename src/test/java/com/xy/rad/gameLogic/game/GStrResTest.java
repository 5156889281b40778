package com.xy.rad.gameLogic.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.xy.rad.gameLogic.game.GStrRes.Decode;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**Runs GStrRes as the example does, on files under string/ made from its own export.*/
public class GStrResTest {
	private static final String CG1=GStrRes.cg1.get();
	private static final String EN_CG1="EN.... \nEN....";

	@BeforeClass
	public static void exportGbk() throws IOException{
		Gdx.files=new HeadlessFiles();
		GStrRes.saveToGbk();
		file("").mkdirs();
		Files.copy(exported("gbk_string.txt").toPath(),file("gbk.txt").toPath(),StandardCopyOption.REPLACE_EXISTING);
	}

	@Before
	public void loadGbk() throws IOException{
		GStrRes.loadStrRes(Decode.gbk);
		file("iso8859_1.txt").delete();
		Files.write(file("iso8859_1_res.txt").toPath(),"logo.png=logo_en.png".getBytes());
	}

	@Test
	public void exportWritesOneEscapedLinePerText() throws IOException{
		GStrRes.saveToGbk();
		GStrRes.saveToGbk();
		List<String> lines=Files.readAllLines(exported("gbk_string.txt").toPath());
		assertEquals(GStrRes.values().length,lines.size());
		assertEquals("cg1="+CG1.replace("\n","\\n"),lines.get(GStrRes.cg1.ordinal()));
	}

	@Test
	public void switchLanguage() throws IOException{
		translate("EN",null);
		GStrRes.loadStrRes(Decode.iso8859_1);
		assertState(EN_CG1,"logo_en.png",Decode.iso8859_1);
		assertEquals("other.png",GStrRes.getResName("other.png"));
		GStrRes.loadStrRes(Decode.gbk);
		assertState(CG1,"logo.png",Decode.gbk);
	}

	@Test
	public void failedLoadChangesNothing() throws IOException{
		// The language's file missing.
		GStrRes.loadStrRes(Decode.iso8859_1);
		assertState(CG1,"logo.png",Decode.gbk);
		// A key missing.
		translate("EN","teach5");
		GStrRes.loadStrRes(Decode.iso8859_1);
		assertState(CG1,"logo.png",Decode.gbk);
		// The _res file missing, from a language that maps names.
		translate("EN",null);
		GStrRes.loadStrRes(Decode.iso8859_1);
		translate("FR",null);
		file("iso8859_1_res.txt").delete();
		GStrRes.loadStrRes(Decode.iso8859_1);
		assertState(EN_CG1,"logo_en.png",Decode.iso8859_1);
	}

	/**Writes string/iso8859_1.txt from the gbk export, each run of Chinese turned to word, the key skip left out.*/
	private static void translate(String word,String skip) throws IOException{
		List<String> lines=new ArrayList<>();
		for(String line:Files.readAllLines(file("gbk.txt").toPath())){
			if(!line.startsWith(skip+"=")){
				lines.add(line.replaceAll("[^\\x00-\\x7f]+",word));
			}
		}
		Files.write(file("iso8859_1.txt").toPath(),lines);
	}

	/**Asserts cg1's text, the name logo.png maps to, and the language that saveToGbk exports.*/
	private static void assertState(String cg1,String logo,Decode decode){
		assertEquals(cg1,GStrRes.cg1.get());
		assertEquals(logo,GStrRes.getResName("logo.png"));
		exported(decode+"_string.txt").delete();
		GStrRes.saveToGbk();
		assertTrue(exported(decode+"_string.txt").exists());
	}

	private static File file(String name){
		return new File("string",name);
	}

	/**Where saveToGbk exports: the game's external files, string/ under the user's home (set to target/home).*/
	private static File exported(String name){
		return new File(System.getProperty("user.home"),"string/"+name);
	}
}
