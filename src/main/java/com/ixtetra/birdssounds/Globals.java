/*
 * Holds the fixed bird catalogue as four parallel static arrays of 68 entries each, where one
 * position means the same bird in every array, together with the two options-menu item ids.
 * DetailedView reads birds_res_draw for the large picture, birds_names for the caption and
 * birds_res_raw for the sound, all at its single index, and bounds its wraparound by
 * birds_res_draw.length alone. Nothing links a name to its resources except position. Adding,
 * removing or reordering a bird therefore means making the same edit at the same position in every
 * array, or picture, name and sound drift apart.
 */
package com.ixtetra.birdssounds;

public class Globals {

	/**
	 * Item ids passed to menu.add and matched as case labels in
	 * DetailedView.onOptionsItemSelected. They must stay compile-time constants and must differ
	 * from each other, because a switch cannot have a non-constant or repeated case label.
	 */
	public static final int MENU_INDEX_FEEDBACK = 0;
	public static final int MENU_INDEX_ABOUT = 1;
	
	/**
	 * Full-size pictures, one per bird, in catalogue order. Its length is the bird count
	 * DetailedView wraps index against, so with 68 entries the valid positions are 0 to 67. Any
	 * array read at the same index must be at least this long, and entry i must show the same bird
	 * as entry i of birds_names and birds_res_raw.
	 */
	public static int[] birds_res_draw = { R.drawable.americangoshawk, R.drawable.americanrobin, R.drawable.atlanticgannet,
			R.drawable.baltimoreoriole, R.drawable.barnowl, R.drawable.barnswallow, R.drawable.blackbird, R.drawable.bluefootedbooby,
			R.drawable.bluejay, R.drawable.bobwhite, R.drawable.browncreeper, R.drawable.bufflehead, R.drawable.bushtit,
			R.drawable.canvasback, R.drawable.caracara, R.drawable.cardinal, R.drawable.chaffinch, R.drawable.chickadee,
			R.drawable.chicken, R.drawable.cliffswallow, R.drawable.cockoftherock, R.drawable.crossbill, R.drawable.crow,
			R.drawable.cuckoo, R.drawable.eagle, R.drawable.easterncowbird, R.drawable.europeanbullfinch, R.drawable.europeangreenfinch,
			R.drawable.europeanstarling, R.drawable.flamingo, R.drawable.goldenoriole, R.drawable.greatblueheron,
			R.drawable.greathornedowl, R.drawable.harrier, R.drawable.housesparrow, R.drawable.indigobounting, R.drawable.killdeer,
			R.drawable.kookaburra, R.drawable.loggerheadshrike, R.drawable.longbilledcurlew, R.drawable.mallard,
			R.drawable.mockingbird, R.drawable.moorhen, R.drawable.mynahbird, R.drawable.nightingale, R.drawable.northamericandipper,
			R.drawable.osprey, R.drawable.peacock, R.drawable.peregrinefalcon, R.drawable.puffin, R.drawable.raven,
			R.drawable.redbirdofparadise, R.drawable.redtailedhawk, R.drawable.roadrunner, R.drawable.roseatespoonbill,
			R.drawable.ruffedgrouse, R.drawable.scarletmacaw, R.drawable.scarlettanager, R.drawable.sedgewarbler, R.drawable.skylark,
			R.drawable.snowyowl, R.drawable.spottedflycatcher, R.drawable.sulfercrestedcockatoo, R.drawable.trumpeterswan,
			R.drawable.turkey, R.drawable.whoopingcrane, R.drawable.woodduck, R.drawable.yellowwarbler };

	/**
	 * Small pictures in the same bird order as birds_res_draw, held as boxed Integer values rather
	 * than int. DetailedView does not read this array, so its length is not covered by the
	 * wraparound there and must be kept aligned by hand.
	 */
	public static Integer[] birds_res_draw_small = { R.drawable.americangoshawksmall, R.drawable.americanrobinsmall,
			R.drawable.atlanticgannetsmall, R.drawable.baltimoreoriolesmall, R.drawable.barnowlsmall, R.drawable.barnswallowsmall,
			R.drawable.blackbirdsmall, R.drawable.bluefootedboobysmall, R.drawable.bluejaysmall, R.drawable.bobwhitesmall,
			R.drawable.browncreepersmall, R.drawable.buffleheadsmall, R.drawable.bushtitsmall, R.drawable.canvasbacksmall,
			R.drawable.caracarasmall, R.drawable.cardinalsmall, R.drawable.chaffinchsmall, R.drawable.chickadeesmall,
			R.drawable.chickensmall, R.drawable.cliffswallowsmall, R.drawable.cockoftherock, R.drawable.crossbillsmall,
			R.drawable.crowsmall, R.drawable.cuckoosmall, R.drawable.eaglesmall, R.drawable.easterncowbirdsmall,
			R.drawable.europeanbullfinchsmall, R.drawable.europeangreenfinchsmall, R.drawable.europeanstarlingsmall,
			R.drawable.flamingosmall, R.drawable.goldenoriolesmall, R.drawable.greatblueheronsmall, R.drawable.greathornedowlsmall,
			R.drawable.harriersmall, R.drawable.housesparrowsmall, R.drawable.indigobountingsmall, R.drawable.killdeersmall,
			R.drawable.kookaburrasmall, R.drawable.loggerheadshrikesmall, R.drawable.longbilledcurlewsmall, R.drawable.mallardsmall,
			R.drawable.mockingbirdsmall, R.drawable.moorhensmall, R.drawable.mynahbirdsmall, R.drawable.nightingalesmall,
			R.drawable.northamericandippersmall, R.drawable.ospreysmall, R.drawable.peacocksmall, R.drawable.peregrinefalconsmall,
			R.drawable.puffinsmall, R.drawable.ravensmall, R.drawable.redbirdofparadisesmall, R.drawable.redtailedhawksmall,
			R.drawable.roadrunnersmall, R.drawable.roseatespoonbillsmall, R.drawable.ruffedgrousesmall, R.drawable.scarletmacawsmall,
			R.drawable.scarlettanagersmall, R.drawable.sedgewarblersmall, R.drawable.skylarksmall, R.drawable.snowyowlsmall,
			R.drawable.spottedflycatchersmall, R.drawable.sulfercrestedcockatoosmall, R.drawable.trumpeterswansmall,
			R.drawable.turkeysmall, R.drawable.whoopingcranesmall, R.drawable.woodducksmall, R.drawable.yellowwarbler };

	/**
	 * Sound resources in catalogue order. The play button passes birds_res_raw[index] to
	 * MediaPlayer.create at the index set by changeData. A failure there, including an index past
	 * the end of this array, is only logged, and the button then plays nothing.
	 */
	public static int[] birds_res_raw = { R.raw.americangoshawk, R.raw.americanrobin, R.raw.atlanticgannet,
			R.raw.baltimoreoriole, R.raw.barnowl, R.raw.barnswallow, R.raw.blackbird, R.raw.bluefootedbooby,
			R.raw.bluejay, R.raw.bobwhite, R.raw.browncreeper, R.raw.bufflehead, R.raw.bushtit,
			R.raw.canvasback, R.raw.caracara, R.raw.cardinal, R.raw.chaffinch, R.raw.chickadee,
			R.raw.chicken, R.raw.cliffswallow, R.raw.cockoftherock, R.raw.crossbill, R.raw.crow,
			R.raw.cuckoo, R.raw.eagle, R.raw.easterncowbird, R.raw.europeanbullfinch, R.raw.europeangreenfinch,
			R.raw.europeanstarling, R.raw.flamingo, R.raw.goldenoriole, R.raw.greatblueheron,
			R.raw.greathornedowl, R.raw.harrier, R.raw.housesparrow, R.raw.indigobounting, R.raw.killdeer,
			R.raw.kookaburra, R.raw.loggerheadshrike, R.raw.longbilledcurlew, R.raw.mallard,
			R.raw.mockingbird, R.raw.moorhen, R.raw.mynahbird, R.raw.nightingale, R.raw.northamericandipper,
			R.raw.osprey, R.raw.peacock, R.raw.peregrinefalcon, R.raw.puffin, R.raw.raven,
			R.raw.redbirdofparadise, R.raw.redtailedhawk, R.raw.roadrunner, R.raw.roseatespoonbill,
			R.raw.ruffedgrouse, R.raw.scarletmacaw, R.raw.scarlettanager, R.raw.sedgewarbler, R.raw.skylark,
			R.raw.snowyowl, R.raw.spottedflycatcher, R.raw.sulfercrestedcockatoo, R.raw.trumpeterswan,
			R.raw.turkey, R.raw.whoopingcrane, R.raw.woodduck, R.raw.yellowwarbler };
	/**
	 * Plain-text captions that changeData sets on the title TextView at the same index as the
	 * picture. Spelling here affects only what is displayed, since no code looks a bird up by its
	 * name.
	 */
	public static String[] birds_names = { "American Goshawk", "American Robin", "Atlantic Gannet", "Baltimore Oriole", "Barn Owl",
			"Barn Swallow", "Blackbird", "Blue Footed Booby", "Blue Jay", "Bob White", "Brown Creeper", "Bufflehead", "Bushtit",
			"Canvasback", "Caracara", "Cardinal", "Chaffinch", "Chickadee", "Chicken", "Cliff Swallow", "Cock of the Rock",
			"Crossbill", "Crow", "Cuckoo", "Eagle", "Eastern Cowbird", "European Bullfinch", "European Greenfinch",
			"European Starling", "Flamingo", "Golden Oriole", "Great Blue Heron", "Great Horned Owl", "Harrier", "House Sparrow",
			"Indigo Bunting", "Killdeer", "Kookaburra", "Loggerhead Shrike", "Long Billed Curlew", "Mallard Duck", "Mockingbird",
			"Moorhen", "Mynah Bird", "Nightingale", "North American Dipper", "Osprey", "Peacock", "Peregrine Falcon", "Puffin",
			"Raven", "Red Bird of Paradise", "Red Tailed Hawk", "Roadrunner", "Roseate Spoonbill", "Ruffed Grouse", "Scarlet Macaw",
			"Scarlet Tanager", "Sedge Warbler", "Skylark", "Snowy Owl", "Spotted Flycatcher", "Sulfer Crested Cockatoo",
			"Trumpeter Swan", "Turkey", "Whooping Crane", "Wood Duck", "Yellow Warbler" };
}
