/*
 * Central static store shared by the app's screens: mutable strings and arrays that other code
 * fills in, fixed tables of asset file names, and three helpers. The helpers open the credits
 * screen, shuffle an Integer array and draw a random int that skips given values. Each table lists
 * one animal or colour per index, in the same order as its companion tables, so one index picks a
 * matching image, name and sound. Every field is static, so a value written by one screen is what
 * every later reader sees.
 */
package com.talledor;

import android.content.Context;
import android.content.Intent;

import com.talledor.benandbellaatzoo.CreditBackground;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CommomVariableClasses {

	
	
	/**
	 * Fields declared with a trailing [] in this list, such as arrPairImageAudio[] or
	 * arrObjectName[], are String arrays; the rest are single Strings. All start as null until
	 * some caller assigns them.
	 */
	public static String ImageName, puzzleImageName, puzzleImageNameID, arrAnimalName, arrAnimalImageName,arrAnimalImageNameID,tracingAlphabet, 
			objectTofindTB, arrMakeSentance, arrPairImageAudio[], fillIntheBlankAudio, fillInTheBlankImage, arrAnimalNameSound, arrColorImageName,
	fillintheBlankNameID, arrObjectName[], arrObjectNameID[], arrOppositeName[], arrOppositeNameSound[], arrOppositeImageName[], arrOppositeNameID[], fillinTheBlankOptions[], fillintheBlankName[],  deviceId, u_type,
	deviceName,testId,testIdNew, emailId, arrMakeSentanceName[], arrMakeSentanceAudio[], arrMakeSentanceHightligthWord[], arrObjectImageAudio[], arrObjectImageName[]; 
	public static String[] fillintheBlankRightCharPos;
	public static String[] arrPairImageName,arrMakeSentanceImages,arrMatchGameNameID,arrMatchGameName,arrMatchGameAudio,arrMatchGameImages;
	/**
	 * Starts false on each process start, because it is an ordinary static field and is not
	 * persisted here.
	 */
	public static boolean isPrivacyPolicyClicked = false;

	
	
	// For infobutton for activitites
	public static void openInfoScreen(Context context) {
		// The credits activity is started from whatever context the caller passes in, so it joins
		// that context's task.
		Intent intent = new Intent(context, CreditBackground.class);
		context.startActivity(intent);
	}
	
	
	public static ArrayList<String> noOfGamesList;





	/**
	 * Thirty image files in a fixed animal order; arrObjectAnimalNames repeats this order for its
	 * first 30 entries.
	 */
	public static String[] arrObjectAnimals = {"common_chicken.png", "common_dog.png",
			"common_duck.png", "common_tiger.png", "common_lizard.png",
			"common_hippo.png", "common_cow.png", "common_bear.png",
			"common_parrot.png", "common_mouse.png", "common_chimp.png",
			"common_ant.png", "common_bird.png", "common_sheep.png",
			"common_gorrilla.png","common_seal.png" , "common_chameleon.png",
			"common_turtle.png", "common_kang.png", "common_elep.png",
			"common_owl.png" , "common_frog.png" , "common_penguin.png" ,
			"common_cat.png" , "common_lion.png" , "common_monkey.png" ,
			"common_horse.png" , "common_girr.png" , "common_snake.png" ,
			"common_flem.png"} ;

	/**
	 * Thirty-four spoken-name clips: the first 30 follow arrObjectAnimals and the last four follow
	 * arrObjectWaterAnimalsNames, so index i matches arrObjectAnimalNames[i].
	 */
	public static String[] arrObjectAnimalsAudio = {"chicken.ogg", "dog.ogg",
			"duck.ogg", "tiger.ogg", "lizard.ogg",
			"hippo.ogg", "cow.ogg", "bear.ogg",
			"parrot.ogg", "mouse.ogg", "chimp.ogg",
			"ant.ogg", "bird.ogg", "sheep.ogg",
			"gorilla.ogg","sea lion.ogg" , "chameleon.ogg",
			"turtle.ogg", "kangaroo.ogg", "elephant.ogg",
			"owl.ogg" , "frog.ogg" , "penguin.ogg" ,
			"cat.ogg" , "lion.ogg" , "monkey.ogg" ,
			"horse.ogg" , "giraffe.ogg" , "snake.ogg" ,
			"flamingo.ogg","whale.ogg", "shark.ogg",
			"dolphin.ogg","crocodile.ogg"} ;

	/**
	 * Thirty-four animal-call clips in the same order as arrObjectAnimalsAudio, so one index gives
	 * an animal's name clip and its call.
	 */
	public static String[] arrObjectsAnimalSounds = {"AnimalSound_chicken.ogg"
			, "AnimalSound_dog.ogg" , "AnimalSound_duck.ogg" , "AnimalSound_Tiger.ogg" ,
			"AnimalSound_lizard.ogg" , "AnimalSound_hippo.ogg" , "AnimalSound_cow.ogg" ,
			"AnimalSound_Polar Bear.ogg" , "AnimalSound_Parrots.ogg" , "AnimalSound_mouse.ogg" ,
			"AnimalSound_chimp.ogg" , "AnimalSound_ant.ogg" , "AnimalSound_Bird.ogg" ,
			"AnimalSound_Sheeps.ogg" , "AnimalSound_Gorilla.ogg", "AnimalSound_sea lion.ogg" , 
			"AnimalSound_chameleon.ogg" , "AnimalSound_turtle.ogg" , "AnimalSound_Kangaroo.ogg" ,
			"AnimalSound_Elephant.ogg" , "AnimalSound_Owl.ogg" , "AnimalSound_Frog.ogg" , 
			"AnimalSound_Penguin.ogg" , "AnimalSound_cat.ogg" , "AnimalSound_lion.ogg" ,
			"AnimalSound_monkey.ogg" , "AnimalSound_Horse.ogg" , "AnimalSound_giraffe.ogg" ,
			"AnimalSound_snake.ogg" , "AnimalSound_Flamingo.ogg","whale.ogg", "shark.ogg",
			"dolphin.ogg","crocodile.ogg"


	};
	/**
	 * The four water-animal images that fill indexes 30 to 33 of the 34-entry name and sound
	 * tables.
	 */
	public static String[] arrObjectWaterAnimalsNames = {"common_whale.png", "common_shark.png",
			"common_dolp.png", "common_croc.png"};

	/**
	 * Display names, 34 in all, in the same index order as arrObjectAnimalsAudio and
	 * arrObjectsAnimalSounds.
	 */
	public static String arrObjectAnimalNames[] = {"CHICKEN", "DOG", "DUCK", "TIGER", "LIZARD", "HIPPOPOTAMUS", "COW", "BEAR", "PARROT",
			"MOUSE", "CHIMP", "ANT", "BIRD", "SHEEP", "GORILLA", "SEA-LION", "CHAMELEON", "TURTLE", "KANGAROO", "ELEPHANT"
			, "OWL" , "FROG" , "PENGUIN" , "CAT" , "LION" , "MONKEY" , "HORSE" , "GIRAFFE" , "SNAKE" , "FLAMINGO","WHALE","SHARK"
	, "DOLPHIN","CROCODILE"};


	/**
	 * Twenty-three pair-game images, index-matched to arrPairsAnimalSounds: entry 0 is paired with
	 * the first sound, entry 22 with the last.
	 */
	public static String arrPairsAnimalsImages[] = {"Pairs_bear.png" , "Pairs_cat.png", "Pairs_chimp.png" ,
	"Pairs_cow.png" , "Pairs_dog.png" , "Pairs_duck.png" , "Pairs_flem.png" , "Pairs_frog.png" ,
	"Pairs_girr.png" , "Pairs_gorrila.png" , "Pairs_hippo.png" , "Pairs_horse.png" , "Pairs_kang.png" ,
	"Pairs_lep.png" , "Pairs_lion.png" , "Pairs_monkey.png" , "Pairs_mouse.png" , "Pairs_own.png" ,
	"Pairs_parrot.png" , "Pairs_penguine.png" , "Pairs_sheep.png" , "Pairs_tiger.png" , "Pairs_turtle.png"};

	public static String arrPairsAnimalSounds[] = {"AnimalSound_Polar Bear.ogg" ,
			"AnimalSound_cat.ogg" , "AnimalSound_chimp.ogg" , "AnimalSound_cow.ogg" , "AnimalSound_dog.ogg" ,
	"AnimalSound_duck.ogg" , "AnimalSound_Flamingo.ogg" , "AnimalSound_Frog.ogg" , "AnimalSound_giraffe.ogg" ,
	"AnimalSound_Gorilla.ogg" , "AnimalSound_hippo.ogg" , "AnimalSound_Horse.ogg" , "AnimalSound_Kangaroo.ogg" ,
	"AnimalSound_Elephant.ogg" , "AnimalSound_lion.ogg" , "AnimalSound_monkey.ogg" , "AnimalSound_mouse.ogg" ,
	"AnimalSound_Owl.ogg" , "AnimalSound_Parrots.ogg" , "AnimalSound_Penguin.ogg" , "AnimalSound_Sheeps.ogg" ,
	"AnimalSound_Tiger.ogg" , "AnimalSound_turtle.ogg"};

	/**
	 * Thirty-one colouring images named without an extension, unlike the other image tables; they
	 * are index-matched to arrColorAnimalName and arrColorAnimalNameSnd.
	 */
	public static String arrColorAnimalImageName[] = {"colors_bear" , "colors_bird" , "colors_cat" , "colors_cham" ,
	"colors_chic" , "colors_chimp" , "colors_cow" , "colors_croc" , "colors_dog" , "colors_dolp" , "colors_duck" ,
	"colors_eleph" ,"colors_flem" , "colors_frog" , "colors_girr" , "colors_gor" , "colors_hor" , "colors_kang" ,
	"colors_lion" , "colors_monk" , "colors_owl" , "colors_peng" , "colors_seal" ,"colors_sheep" , "colors_snake" ,
	"colors_tiger" , "colors_tur" , "colors_whale" , "colors_ant" , "colors_liz" , "colors_mouse"};

	public static String arrColorAnimalName[] = {"BEAR" , "BIRD" , "CAT" , "CHAMELEON" ,
	"CHICKEN" , "CHIMP" , "COW" , "CROCODILE" , "DOG" , "DOLPHIN" , "DUCK" ,
	"ELEPHANT" , "FLAMINGO" , "FROG" , "GIRAFFE" , "GORILLA" , "HORSE" , "KANGAROO" ,
	"LION" , "MONKEY" , "OWL" , "PENGUIN" , "SEA-LION" ,"SHEEP" , "SNAKE" ,
	"TIGER" , "TURTLE" , "WHALE" , "ANT" , "LIZARD" , "MOUSE"};

	/**
	 * The four colour tables (this one, arrColorQuesSnd, arrIncorrectColorSnd and arrColorNames)
	 * each hold 8 entries in the same colour order, so index 0 means brown in all of them.
	 */
	public static String arrColorSound[] = {"thatsbrown.ogg" , "thatspurple.ogg" , "thatspink.ogg" ,
			"thatsorange.ogg" , "thatsblue.ogg" , "thatsyellow.ogg" , "thatsgreen.ogg" ,"thatsred.ogg"};

	public static String arrColorQuesSnd[] = {"correct_BROWN.ogg", "correct_PURPLE.ogg", "correct_PINK.ogg",
	"correct_ORANGE.ogg", "correct_BLUE.ogg", "correct_YELLOW.ogg", "correct_GREEN.ogg", "correct_RED.ogg"};

	public static String arrIncorrectColorSnd[] = {"incorrect_BROWN.ogg", "incorrect_PURPLE.ogg", "incorrect_PINK.ogg",
			"incorrect_ORANGE.ogg", "incorrect_BLUE.ogg", "incorrect_YELLOW.ogg", "incorrect_GREEN.ogg", "incorrect_RED.ogg"};

	public static String arrColorNames[] = {"BROWN","PURPLE","PINK","ORANGE","BLUE","YELLOW","GREEN","RED"};

	public static String arrColorAnimalNameSnd[] = {"bel_bear.ogg" , "bel_bird.ogg" , "bel_cat.ogg" , "bel_chameleon.ogg" ,
	"bel_chicken.ogg" , "bel_chimp.ogg" , "bel_cow.ogg" , "bel_crocodile.ogg" , "bel_dog.ogg" , "bel_dolphin.ogg" , "bel_duck.ogg" ,
	"bel_elephant.ogg" ,"bel_flamingo.ogg" , "bel_frog.ogg" , "bel_giraffe.ogg" , "bel_gorilla.ogg" , "bel_horse.ogg" , "bel_kangaroo.ogg" ,
	"bel_lion.ogg" , "bel_monkey.ogg" , "bel_owl.ogg" , "bel_penguin.ogg" , "bel_sea_lion.ogg" ,"bel_sheep.ogg" , "bel_snake.ogg" ,
	"bel_tiger.ogg" , "bel_turtle.ogg" , "bel_whale.ogg" , "bel_ant.ogg", "bel_lizard.ogg" , "bel_mouse.ogg"};

	/**
	 * Starts at 0 and is changed only by outside callers.
	 */
	public static int intSceneIndex= 0;

	/**
	 * Relative path with a leading dot. It matches how Decompress writes a zip entry: it puts "."
	 * before the entry name, so an entry "assets/a.png" lands at "<root>/.assets/a.png".
	 */
	public static String basePathOfAssets = ".assets/";
	
	/**
	 * Arrays.asList is backed by ar, so Collections.shuffle also reorders the caller's array. The
	 * returned array is a separate copy in that same new order. A null ar throws at ar.length, and
	 * an empty ar returns an empty array.
	 */
	public static Integer[] shuffleArray( Integer[] ar)
	  {
		Integer[] sourceA = new Integer[ar.length];
		List<Integer> list = Arrays.asList(ar);
		Collections.shuffle(list);
		// Printed to standard output on every call.
		System.out.println("Int Array: ");
		for(int i=0;i<list.size();i++){
			sourceA[i]=list.get(i);
		}
	    return sourceA;
	  }

	// Picks a random value in [start, end] skipping the values in exclude (expected sorted ascending)
	public static int getRandomWithExclusion(int start, int end, int[] exclude) {
		// A fresh Random is created on each call.
		Random rand = new Random();
		// Draws among the values left after exclusion. The caller must pass distinct, ascending
		// exclusions inside [start, end] that do not fill the whole range, or nextInt gets a bound
		// of zero or less and throws.
		int random = start + rand.nextInt(end - start + 1 - exclude.length);
		// Bumps the draw past each excluded value at or below it. With start 0, end 5 and exclude
		// {1,3}: nextInt(4) gives 0 to 3. A draw of 0 stops at once and returns 0. A draw of 1
		// steps to 2 and stops at 3. A draw of 2 steps to 3, then 4. A draw of 3 steps to 4, then
		// 5.
		for (int ex : exclude) {
			if (random < ex) {
				break;
			}
			random++;
		}
		return random;
	}


	
	

}
