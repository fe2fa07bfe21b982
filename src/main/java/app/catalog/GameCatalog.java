/*
 * Builds a fixed catalog of game variants once, when the class is initialized, and answers lookups
 * by game type, language and platform. The static block makes each variant through a GameEntry
 * factory and then overwrites store fields such as siteName, admobAppId, appCode, title and
 * checkers rules. It adds flag sets directly or through the apply...Flags helpers, which check the
 * game type first. Variants are staged in two arrays of 12 and 121 slots, joined into one 133-slot
 * array that fixes the order of both variants and games. findGame scans games in that order and
 * returns the first exact match, or null.
 */
package app.catalog;

import app.config.AppStrings;
import app.platform.Platform;
import app.util.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, and all catalog data is built by the static initializer below. Code that
 * reads variants or games, or calls findGame, therefore sees the finished catalog.
 */
public final class GameCatalog {

	// Each helper asserts the variant's game type before adding that game's shared flags.
	public static GameEntry.GameVariant applyCheckersFlags(GameEntry.GameVariant variant) {
		// The game-type comparison is made before any flag is added, so a variant of the wrong
		// type is passed to AppStrings.check before its flags change. The same variant is returned
		// so a call can be used inline, though the static block ignores the result.
		AppStrings.check(variant.gameType == GameType.CHECKERS);
		variant.addFlags(AppStrings.CHECKERS_FLAGS);
		return variant;
	}

	/**
	 * Used for the CHECKERS variants that get Spanish or Italian rules: Spanish on Google, Amazon
	 * and HTML, and Italian on HTML, Google and iOS. Like the other helpers it checks only
	 * gameType, not checkersVariant, so it accepts a variant whatever rules are set on it.
	 */
	public static GameEntry.GameVariant applySpanishItalianCheckersFlags(GameEntry.GameVariant variant) {
		AppStrings.check(variant.gameType == GameType.CHECKERS);
		variant.addFlags(AppStrings.SPANISH_ITALIAN_CHECKERS_FLAGS);
		return variant;
	}

	/**
	 * Used for every variant given CHECKERS_INTL rules: French on iOS, HTML and Google, and Dutch
	 * on Google and iOS.
	 */
	public static GameEntry.GameVariant applyInternationalCheckersFlags(GameEntry.GameVariant variant) {
		AppStrings.check(variant.gameType == GameType.CHECKERS);
		variant.addFlags(AppStrings.INTERNATIONAL_CHECKERS_FLAGS);
		return variant;
	}

	/**
	 * Used for the GOMOKU variants named "caro" on Google and iOS, for the Google-instant caro
	 * variant and for the Vietnamese HTML variant. The easy caro iOS variant gets EASY_CARO_FLAGS
	 * inline instead.
	 */
	public static GameEntry.GameVariant applyCaroFlags(GameEntry.GameVariant variant) {
		AppStrings.check(variant.gameType == GameType.GOMOKU);
		variant.addFlags(AppStrings.CARO_FLAGS);
		return variant;
	}

	/**
	 * Used for the plain gomoku variants on iOS, Chinese iOS, Google, Amazon, HTML, OSX and basic.
	 * The easy gomoku iOS variant gets EASY_GOMOKU_FLAGS inline instead.
	 */
	public static GameEntry.GameVariant applyGomokuFlags(GameEntry.GameVariant variant) {
		AppStrings.check(variant.gameType == GameType.GOMOKU);
		variant.addFlags(AppStrings.GOMOKU_FLAGS);
		return variant;
	}

	/**
	 * All six reversi variants built below call this helper: HTML, OSX, basic, iOS, easy iOS and
	 * Google.
	 */
	public static GameEntry.GameVariant applyReversiFlags(GameEntry.GameVariant variant) {
		AppStrings.check(variant.gameType == GameType.REVERSI);
		variant.addFlags(AppStrings.REVERSI_FLAGS);
		return variant;
	}

	/**
	 * Holds all 133 catalogued variants in the order of allVariants. The twelve chess, caro and
	 * gomoku variants kept in locals come first, followed by the 121 staged in moreVariants.
	 */
	public static final List<GameEntry.GameVariant> variants;

	/**
	 * Holds one GameEntry for each element of variants, built in the same iteration order.
	 * findGame searches only this list, never variants.
	 */
	public static final List<GameEntry> games;

	static {
		// The chess variants, and the first caro and gomoku ones, stay in local variables and are
		// placed into allVariants slots 0 to 11 only at the end. Every later variant goes straight
		// into a moreVariants slot.
		GameType chess = GameType.CHESS;
		GameEntry.GameVariant chessBasic = GameEntry.basic(chess);
		GameEntry.GameVariant chessGoogle = GameEntry.google(chess);
		// chessGoogle and chessAmazon receive the same siteName, admobAppId and appCode strings.
		// easyChessGoogle shares only the siteName and has its own ad id and code.
		chessGoogle.siteName = "gamechess";
		chessGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000001";
		chessGoogle.appCode = "chessru";
		// googleNamed, like iosNamed below, takes an extra name string ("easychess", "caro",
		// "easygomoku", ...) besides the game type. The "chessEasy" flag added afterwards is the
		// only flag this block sets on the variant.
		GameEntry.GameVariant easyChessGoogle = GameEntry.googleNamed(chess, "easychess");
		easyChessGoogle.siteName = "gamechess";
		easyChessGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000002";
		easyChessGoogle.appCode = "chess.easy";
		easyChessGoogle.addFlags("chessEasy");
		GameEntry.GameVariant chessAmazon = GameEntry.amazon(chess);
		chessAmazon.siteName = "gamechess";
		chessAmazon.admobAppId = "ca-app-pub-0000000000000000~0000000001";
		chessAmazon.appCode = "chessru";
		GameEntry.GameVariant chessIos = GameEntry.ios(chess);
		chessIos.admobAppId = "ca-app-pub-0000000000000000~0000000003";
		chessIos.appCode = "chessfreephone.ru";
		Language chinese = Language.CHINESE;
		// iosLocalized takes a Language and a third argument, which is passed as null in every
		// call in this file. The Chinese chess iOS variant gets an admobAppId but no appCode here.
		GameEntry.GameVariant chessIosChinese = GameEntry.iosLocalized(chess, chinese, null);
		chessIosChinese.admobAppId = "ca-app-pub-0000000000000000~0000000004";
		GameEntry.GameVariant easyChessIos = GameEntry.iosNamed(chess, "easychess");
		easyChessIos.admobAppId = "ca-app-pub-0000000000000000~0000000005";
		easyChessIos.appCode = "chessfreephone";
		easyChessIos.addFlags("chessEasy");
		GameEntry.GameVariant chessHtml = GameEntry.html(chess);
		// osx takes the display title as its second argument, so OSX variants need no separate
		// title assignment, unlike osxLocalized below.
		GameEntry.GameVariant chessOsx = GameEntry.osx(chess, "Chess\u2122");
		GameType gomoku = GameType.GOMOKU;
		GameEntry.GameVariant caroGoogle = GameEntry.googleNamed(gomoku, "caro");
		caroGoogle.siteName = "caroviet";
		applyCaroFlags(caroGoogle);
		caroGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000006";
		caroGoogle.appCode = "gomokuvn";
		GameEntry.GameVariant caroIos = GameEntry.iosNamed(gomoku, "caro");
		caroIos.siteName = "caroviet";
		applyCaroFlags(caroIos);
		caroIos.admobAppId = "ca-app-pub-0000000000000000~0000000007";
		caroIos.appCode = "carofree.2";
		GameEntry.GameVariant gomokuIos = GameEntry.ios(gomoku);
		gomokuIos.siteName = "omok";
		applyGomokuFlags(gomokuIos);
		gomokuIos.admobAppId = "ca-app-pub-0000000000000000~0000000008";
		gomokuIos.appCode = "iosgomokufree.kr";
		// moreVariants must hold exactly 121 variants, since slots 0 through 120 are each filled
		// once below and arraycopy copies all 121. Adding a variant means raising this size, the
		// copy length and the size of allVariants together. An index past 120 throws during static
		// initialization, and a slot left unfilled would be copied as null.
		GameEntry.GameVariant[] moreVariants = new GameEntry.GameVariant[121];
		GameEntry.GameVariant gomokuIosChinese = GameEntry.iosLocalized(gomoku, chinese, null);
		gomokuIosChinese.siteName = "omok";
		applyGomokuFlags(gomokuIosChinese);
		gomokuIosChinese.admobAppId = "ca-app-pub-0000000000000000~0000000009";
		// The Chinese gomoku iOS variant gets the gomoku flags and then a flag of its own.
		// addFlags accepts one or more strings, as the two-argument calls in the checkers block
		// show.
		gomokuIosChinese.addFlags("firebaseGomokuChineseIOS");
		gomokuIosChinese.appCode = "iosgomokufree.cn";
		moreVariants[0] = gomokuIosChinese;
		GameEntry.GameVariant easyGomokuIos = GameEntry.iosNamed(gomoku, "easygomoku");
		easyGomokuIos.admobAppId = "ca-app-pub-0000000000000000~0000000010";
		easyGomokuIos.appCode = "iosgomokufree.jp";
		// This is the same check-then-add sequence the helpers perform, written inline because
		// EASY_GOMOKU_FLAGS has no helper. Keep the check before addFlags if it is ever moved into
		// a helper.
		AppStrings.check(easyGomokuIos.gameType == gomoku);
		easyGomokuIos.addFlags(AppStrings.EASY_GOMOKU_FLAGS);
		moreVariants[1] = easyGomokuIos;
		GameEntry.GameVariant easyCaroIos = GameEntry.iosNamed(gomoku, "easycaro");
		easyCaroIos.admobAppId = "ca-app-pub-0000000000000000~0000000011";
		Language american = Language.AMERICAN;
		// titles.put stores "Caro" under the AMERICAN key only; no other language entry of titles
		// is touched in this file.
		easyCaroIos.titles.put(american, "Caro");
		easyCaroIos.appCode = "carofree";
		AppStrings.check(easyCaroIos.gameType == gomoku);
		easyCaroIos.addFlags(AppStrings.EASY_CARO_FLAGS);
		moreVariants[2] = easyCaroIos;
		Language worldwide = Language.WORLDWIDE;
		// The instant variant comes from the general create(type, language, platform) factory with
		// WORLDWIDE and GOOGLE_INSTANT. applyWorldwide runs before appName, siteName, flags, ad id
		// and app code are set. Those values repeat caroGoogle's strings "caroviet", "gomokuvn"
		// and the same admobAppId.
		GameEntry.GameVariant caroInstant = GameEntry.create(gomoku, worldwide, Platform.GOOGLE_INSTANT);
		GameEntry.applyWorldwide(caroInstant);
		caroInstant.appName = "caro";
		caroInstant.siteName = "caroviet";
		applyCaroFlags(caroInstant);
		caroInstant.admobAppId = "ca-app-pub-0000000000000000~0000000006";
		caroInstant.appCode = "gomokuvn";
		moreVariants[3] = caroInstant;
		GameEntry.GameVariant gomokuGoogle = GameEntry.google(gomoku);
		gomokuGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000012";
		gomokuGoogle.appCode = "gomokukr";
		gomokuGoogle.siteName = "omok";
		applyGomokuFlags(gomokuGoogle);
		moreVariants[4] = gomokuGoogle;
		GameEntry.GameVariant gomokuAmazon = GameEntry.amazon(gomoku);
		// gomokuAmazon repeats gomokuGoogle's admobAppId, appCode and siteName exactly, the same
		// pairing seen for chess and, further down, lines and minesweeper.
		gomokuAmazon.admobAppId = "ca-app-pub-0000000000000000~0000000012";
		gomokuAmazon.appCode = "gomokukr";
		gomokuAmazon.siteName = "omok";
		applyGomokuFlags(gomokuAmazon);
		moreVariants[5] = gomokuAmazon;
		Language vietnamese = Language.VIETNAMESE;
		// htmlPlatform here, and osxPlatform, googlePlatform and amazonPlatform later, are kept in
		// locals and reused by the many create calls in the checkers block.
		Platform htmlPlatform = Platform.HTML;
		GameEntry.GameVariant caroHtmlVietnamese = GameEntry.create(gomoku, vietnamese, htmlPlatform);
		applyCaroFlags(caroHtmlVietnamese);
		moreVariants[6] = caroHtmlVietnamese;
		GameEntry.GameVariant gomokuHtml = GameEntry.html(gomoku);
		applyGomokuFlags(gomokuHtml);
		moreVariants[7] = gomokuHtml;
		GameEntry.GameVariant gomokuOsx = GameEntry.osx(gomoku, "Gomoku\u2122");
		applyGomokuFlags(gomokuOsx);
		moreVariants[8] = gomokuOsx;
		GameEntry.GameVariant gomokuBasic = GameEntry.basic(gomoku);
		applyGomokuFlags(gomokuBasic);
		moreVariants[9] = gomokuBasic;
		// From here most games follow one pattern: a plain factory call per platform, an optional
		// admobAppId and appCode, then the next moreVariants slot. In this file HTML, OSX, Windows
		// and basic variants never get an admobAppId; only some Google, Amazon and iOS variants
		// do.
		GameType ticTacToe = GameType.TIC_TAC_TOE;
		moreVariants[10] = GameEntry.html(ticTacToe);
		moreVariants[11] = GameEntry.osx(ticTacToe, "Tic-Tac-Toe\u2122");
		GameEntry.GameVariant ticTacToeIos = GameEntry.ios(ticTacToe);
		ticTacToeIos.admobAppId = "ca-app-pub-0000000000000000~0000000013";
		moreVariants[12] = ticTacToeIos;
		GameEntry.GameVariant ticTacToeGoogle = GameEntry.google(ticTacToe);
		ticTacToeGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000014";
		moreVariants[13] = ticTacToeGoogle;
		moreVariants[14] = GameEntry.basic(ticTacToe);
		GameType uxo = GameType.UXO;
		moreVariants[15] = GameEntry.html(uxo);
		GameEntry.GameVariant uxoOsx = GameEntry.osx(uxo, "UXO");
		uxoOsx.appCode = "uxo";
		moreVariants[16] = uxoOsx;
		GameEntry.GameVariant uxoIos = GameEntry.ios(uxo);
		uxoIos.appCode = "uxo";
		uxoIos.admobAppId = "ca-app-pub-0000000000000000~0000000015";
		moreVariants[17] = uxoIos;
		// The UXO Google variant uses appCode "tictactoe4", while its OSX, iOS and basic variants
		// all use "uxo".
		GameEntry.GameVariant uxoGoogle = GameEntry.google(uxo);
		uxoGoogle.appCode = "tictactoe4";
		uxoGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000016";
		moreVariants[18] = uxoGoogle;
		GameEntry.GameVariant uxoBasic = GameEntry.basic(uxo);
		uxoBasic.appCode = "uxo";
		moreVariants[19] = uxoBasic;
		GameType fruit = GameType.FRUIT;
		// FRUIT has only Google, OSX and iOS variants, and its Google variant keeps whatever the
		// factory sets, with no ad id or app code assigned here.
		moreVariants[20] = GameEntry.google(fruit);
		moreVariants[21] = GameEntry.osx(fruit, "Fruit");
		GameEntry.GameVariant fruitIos = GameEntry.ios(fruit);
		fruitIos.appCode = "fruit";
		fruitIos.admobAppId = "ca-app-pub-0000000000000000~0000000017";
		moreVariants[22] = fruitIos;
		// FOUR and CONNECT_FOUR are separate game types with separate variant sets. The FOUR
		// Google variant sets appCode "four" but no admobAppId.
		GameType four = GameType.FOUR;
		moreVariants[23] = GameEntry.html(four);
		GameEntry.GameVariant fourOsx = GameEntry.osx(four, "Four");
		fourOsx.appCode = "four";
		moreVariants[24] = fourOsx;
		GameEntry.GameVariant fourIos = GameEntry.ios(four);
		fourIos.admobAppId = "ca-app-pub-0000000000000000~0000000018";
		fourIos.appCode = "four";
		moreVariants[25] = fourIos;
		GameEntry.GameVariant fourGoogle = GameEntry.google(four);
		fourGoogle.appCode = "four";
		moreVariants[26] = fourGoogle;
		moreVariants[27] = GameEntry.basic(four);
		GameType chineseChess = GameType.CHINESE_CHESS;
		GameEntry.GameVariant chineseChessIos = GameEntry.ios(chineseChess);
		chineseChessIos.admobAppId = "ca-app-pub-0000000000000000~0000000019";
		chineseChessIos.appCode = "chinesechessfree";
		moreVariants[28] = chineseChessIos;
		// The CHINESE_CHESS Google variant alone gets siteName "xiangqi" and appCode "xiangqivn";
		// the iOS variant has appCode "chinesechessfree" and no siteName.
		GameEntry.GameVariant chineseChessGoogle = GameEntry.google(chineseChess);
		chineseChessGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000020";
		chineseChessGoogle.siteName = "xiangqi";
		chineseChessGoogle.appCode = "xiangqivn";
		moreVariants[29] = chineseChessGoogle;
		moreVariants[30] = GameEntry.html(chineseChess);
		moreVariants[31] = GameEntry.osx(chineseChess, "ChineseChess\u2122");
		moreVariants[32] = GameEntry.basic(chineseChess);
		// Janggi, Go, Shogi and Makruk each get exactly three variants, OSX, Google and iOS, with
		// no HTML or basic variant. The Google and iOS ones differ only by admobAppId.
		GameType janggi = GameType.JANGGI;
		moreVariants[33] = GameEntry.osx(janggi, "Janggi\u2122");
		GameEntry.GameVariant janggiGoogle = GameEntry.google(janggi);
		janggiGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000021";
		moreVariants[34] = janggiGoogle;
		GameEntry.GameVariant janggiIos = GameEntry.ios(janggi);
		janggiIos.admobAppId = "ca-app-pub-0000000000000000~0000000022";
		moreVariants[35] = janggiIos;
		GameType go = GameType.GO;
		moreVariants[36] = GameEntry.osx(go, "Go\u2122");
		GameEntry.GameVariant goIos = GameEntry.ios(go);
		goIos.admobAppId = "ca-app-pub-0000000000000000~0000000023";
		moreVariants[37] = goIos;
		GameEntry.GameVariant goGoogle = GameEntry.google(go);
		goGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000024";
		moreVariants[38] = goGoogle;
		GameType shogi = GameType.SHOGI;
		moreVariants[39] = GameEntry.osx(shogi, "Shogi\u2122");
		GameEntry.GameVariant shogiGoogle = GameEntry.google(shogi);
		shogiGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000025";
		moreVariants[40] = shogiGoogle;
		GameEntry.GameVariant shogiIos = GameEntry.ios(shogi);
		shogiIos.admobAppId = "ca-app-pub-0000000000000000~0000000026";
		moreVariants[41] = shogiIos;
		GameType makruk = GameType.MAKRUK;
		moreVariants[42] = GameEntry.osx(makruk, "Makruk\u2122");
		GameEntry.GameVariant makrukGoogle = GameEntry.google(makruk);
		makrukGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000027";
		moreVariants[43] = makrukGoogle;
		GameEntry.GameVariant makrukIos = GameEntry.ios(makruk);
		makrukIos.admobAppId = "ca-app-pub-0000000000000000~0000000028";
		moreVariants[44] = makrukIos;
		GameType lines = GameType.LINES;
		GameEntry.GameVariant linesIos = GameEntry.ios(lines);
		linesIos.admobAppId = "ca-app-pub-0000000000000000~0000000029";
		linesIos.appCode = "colorlinesnewfree.ww";
		moreVariants[45] = linesIos;
		GameEntry.GameVariant linesGoogle = GameEntry.google(lines);
		linesGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000030";
		linesGoogle.siteName = "lines";
		linesGoogle.appCode = "linesru";
		moreVariants[46] = linesGoogle;
		// linesAmazon repeats linesGoogle's admobAppId, siteName and appCode strings.
		GameEntry.GameVariant linesAmazon = GameEntry.amazon(lines);
		linesAmazon.admobAppId = "ca-app-pub-0000000000000000~0000000030";
		linesAmazon.siteName = "lines";
		linesAmazon.appCode = "linesru";
		moreVariants[47] = linesAmazon;
		moreVariants[48] = GameEntry.osx(lines, "Line98\u2122");
		moreVariants[49] = GameEntry.html(lines);
		moreVariants[50] = GameEntry.basic(lines);
		GameType reversi = GameType.REVERSI;
		GameEntry.GameVariant reversiHtml = GameEntry.html(reversi);
		applyReversiFlags(reversiHtml);
		moreVariants[51] = reversiHtml;
		GameEntry.GameVariant reversiOsx = GameEntry.osx(reversi, "Reversi\u2122");
		applyReversiFlags(reversiOsx);
		moreVariants[52] = reversiOsx;
		GameEntry.GameVariant reversiBasic = GameEntry.basic(reversi);
		applyReversiFlags(reversiBasic);
		moreVariants[53] = reversiBasic;
		GameEntry.GameVariant reversiIos = GameEntry.ios(reversi);
		reversiIos.admobAppId = "ca-app-pub-0000000000000000~0000000031";
		reversiIos.appCode = "iosreversifree.jp";
		applyReversiFlags(reversiIos);
		moreVariants[54] = reversiIos;
		GameEntry.GameVariant easyReversiIos = GameEntry.iosNamed(reversi, "easyreversi");
		easyReversiIos.admobAppId = "ca-app-pub-0000000000000000~0000000032";
		easyReversiIos.appCode = "iosreversiefree.jp";
		applyReversiFlags(easyReversiIos);
		// easyReversiIos gets the shared reversi flags first and then "reversiEasy", so it carries
		// both.
		easyReversiIos.addFlags("reversiEasy");
		moreVariants[55] = easyReversiIos;
		GameEntry.GameVariant reversiGoogle = GameEntry.google(reversi);
		reversiGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000033";
		reversiGoogle.appCode = "reversijp";
		applyReversiFlags(reversiGoogle);
		moreVariants[56] = reversiGoogle;
		// The checkers variants fill slots 57 to 85 and pair a language with a CheckersVariant
		// rule set. Each rule constant is held in a local (americanRules, germanRules,
		// russianRules, thaiRules, spanishRules, italianRules, brazilianRules, internationalRules)
		// and reused by every variant of that language, e.g. all four American variants use
		// americanRules.
		GameType checkers = GameType.CHECKERS;
		// osxLocalized takes a language instead of a title, so the title is assigned afterwards.
		// Setting checkersVariant after applyCheckersFlags works because the shown helpers read
		// only gameType.
		GameEntry.GameVariant checkersOsxAmerican = GameEntry.osxLocalized(checkers, american);
		applyCheckersFlags(checkersOsxAmerican);
		CheckersVariant americanRules = CheckersVariant.CHECKERS_AMERICAN;
		checkersOsxAmerican.checkersVariant = americanRules;
		checkersOsxAmerican.title = "Checkers\u2122";
		moreVariants[57] = checkersOsxAmerican;
		Language german = Language.GERMAN;
		Platform osxPlatform = Platform.OSX;
		GameEntry.GameVariant checkersOsxGerman = GameEntry.create(checkers, german, osxPlatform);
		applyCheckersFlags(checkersOsxGerman);
		// The chained assignment sets this variant's rules and also keeps CHECKERS_GERMAN in
		// germanRules, which the German HTML, iOS and Google variants reuse.
		CheckersVariant germanRules = checkersOsxGerman.checkersVariant = CheckersVariant.CHECKERS_GERMAN;
		checkersOsxGerman.title = "Dame\u2122";
		moreVariants[58] = checkersOsxGerman;
		Language russian = Language.RUSSIAN;
		GameEntry.GameVariant checkersOsxRussian = GameEntry.create(checkers, russian, osxPlatform);
		applyCheckersFlags(checkersOsxRussian);
		CheckersVariant russianRules = CheckersVariant.CHECKERS_RUSSIAN;
		checkersOsxRussian.checkersVariant = russianRules;
		checkersOsxRussian.title = "\u0428\u0430\u0448\u043a\u0438\u2122";
		moreVariants[59] = checkersOsxRussian;
		Platform googlePlatform = Platform.GOOGLE;
		GameEntry.GameVariant checkersGoogleRussian = GameEntry.create(checkers, russian, googlePlatform);
		// applyLanguage is passed the variant's own language field, which create received as
		// RUSSIAN. The Russian, Thai, Spanish, Italian, French and Dutch Google checkers variants
		// make this call; the American, Brazilian and German ones do not.
		checkersGoogleRussian.applyLanguage(checkersGoogleRussian.language);
		checkersGoogleRussian.admobAppId = "ca-app-pub-0000000000000000~0000000034";
		checkersGoogleRussian.checkersVariant = russianRules;
		applyCheckersFlags(checkersGoogleRussian);
		moreVariants[60] = checkersGoogleRussian;
		GameEntry.GameVariant checkersIosRussian = GameEntry.iosLocalized(checkers, russian, null);
		checkersIosRussian.admobAppId = "ca-app-pub-0000000000000000~0000000035";
		checkersIosRussian.checkersVariant = russianRules;
		applyCheckersFlags(checkersIosRussian);
		// Each iOS checkers variant adds two language-specific strings, a firebase flag and a
		// checkers flag, after its rule flags. Within this block only iOS variants get firebase
		// flags.
		checkersIosRussian.addFlags("firebaseCheckersRussianIOS", "checkersRussian");
		checkersIosRussian.appCode = "ioscheckersfree.ru";
		moreVariants[61] = checkersIosRussian;
		Language french = Language.FRENCH;
		GameEntry.GameVariant checkersIosFrench = GameEntry.iosLocalized(checkers, french, null);
		checkersIosFrench.admobAppId = "ca-app-pub-0000000000000000~0000000036";
		// CHECKERS_INTL is shared by every French and Dutch variant, and each of those takes
		// applyInternationalCheckersFlags rather than applyCheckersFlags.
		CheckersVariant internationalRules = CheckersVariant.CHECKERS_INTL;
		checkersIosFrench.checkersVariant = internationalRules;
		applyInternationalCheckersFlags(checkersIosFrench);
		checkersIosFrench.addFlags("firebaseCheckersFrenchIOS", "checkersFrench");
		checkersIosFrench.appCode = "ioscheckersfree.fr";
		moreVariants[62] = checkersIosFrench;
		Language thai = Language.THAI;
		GameEntry.GameVariant checkersIosThai = GameEntry.iosLocalized(checkers, thai, null);
		checkersIosThai.admobAppId = "ca-app-pub-0000000000000000~0000000037";
		CheckersVariant thaiRules = CheckersVariant.CHECKERS_THAI;
		checkersIosThai.checkersVariant = thaiRules;
		applyCheckersFlags(checkersIosThai);
		checkersIosThai.addFlags("firebaseCheckersThaiIOS", "checkersThai");
		checkersIosThai.appCode = "ioscheckersfree2.th";
		moreVariants[63] = checkersIosThai;
		GameEntry.GameVariant checkersGoogleThai = GameEntry.create(checkers, thai, googlePlatform);
		checkersGoogleThai.applyLanguage(checkersGoogleThai.language);
		checkersGoogleThai.admobAppId = "ca-app-pub-0000000000000000~0000000038";
		checkersGoogleThai.appCode = "thai.checkers";
		checkersGoogleThai.checkersVariant = thaiRules;
		applyCheckersFlags(checkersGoogleThai);
		// The Thai Google variant adds "checkersThai" but no firebase flag, and it has its own
		// appCode "thai.checkers".
		checkersGoogleThai.addFlags("checkersThai");
		moreVariants[64] = checkersGoogleThai;
		Language spanish = Language.SPANISH;
		GameEntry.GameVariant checkersGoogleSpanish = GameEntry.create(checkers, spanish, googlePlatform);
		checkersGoogleSpanish.applyLanguage(checkersGoogleSpanish.language);
		CheckersVariant spanishRules = CheckersVariant.CHECKERS_SPANISH;
		checkersGoogleSpanish.checkersVariant = spanishRules;
		applySpanishItalianCheckersFlags(checkersGoogleSpanish);
		moreVariants[65] = checkersGoogleSpanish;
		Platform amazonPlatform = Platform.AMAZON;
		// The Spanish Amazon variant gets rules and flags but no admobAppId, appCode or
		// applyLanguage call.
		GameEntry.GameVariant checkersAmazonSpanish = GameEntry.create(checkers, spanish, amazonPlatform);
		checkersAmazonSpanish.checkersVariant = spanishRules;
		applySpanishItalianCheckersFlags(checkersAmazonSpanish);
		moreVariants[66] = checkersAmazonSpanish;
		GameEntry.GameVariant checkersGoogleAmerican = GameEntry.create(checkers, american, googlePlatform);
		checkersGoogleAmerican.appCode = "checkersus2";
		checkersGoogleAmerican.checkersVariant = americanRules;
		applyCheckersFlags(checkersGoogleAmerican);
		moreVariants[67] = checkersGoogleAmerican;
		GameEntry.GameVariant checkersAmazonAmerican = GameEntry.create(checkers, american, amazonPlatform);
		applyCheckersFlags(checkersAmazonAmerican);
		checkersAmazonAmerican.checkersVariant = americanRules;
		moreVariants[68] = checkersAmazonAmerican;
		GameEntry.GameVariant checkersHtmlAmerican = GameEntry.create(checkers, american, htmlPlatform);
		checkersHtmlAmerican.checkersVariant = americanRules;
		applyCheckersFlags(checkersHtmlAmerican);
		moreVariants[69] = checkersHtmlAmerican;
		Language italian = Language.ITALIAN;
		GameEntry.GameVariant checkersHtmlItalian = GameEntry.create(checkers, italian, htmlPlatform);
		CheckersVariant italianRules = CheckersVariant.CHECKERS_ITALIAN;
		checkersHtmlItalian.checkersVariant = italianRules;
		applySpanishItalianCheckersFlags(checkersHtmlItalian);
		moreVariants[70] = checkersHtmlItalian;
		GameEntry.GameVariant checkersHtmlRussian = GameEntry.create(checkers, russian, htmlPlatform);
		checkersHtmlRussian.checkersVariant = russianRules;
		applyCheckersFlags(checkersHtmlRussian);
		moreVariants[71] = checkersHtmlRussian;
		GameEntry.GameVariant checkersHtmlSpanish = GameEntry.create(checkers, spanish, htmlPlatform);
		checkersHtmlSpanish.checkersVariant = spanishRules;
		applySpanishItalianCheckersFlags(checkersHtmlSpanish);
		moreVariants[72] = checkersHtmlSpanish;
		Language brazilian = Language.BRAZILIAN;
		GameEntry.GameVariant checkersHtmlBrazilian = GameEntry.create(checkers, brazilian, htmlPlatform);
		// As with germanRules, the chained assignment keeps CHECKERS_BRAZILIAN in brazilianRules
		// so the Brazilian Google variant below can reuse it.
		CheckersVariant brazilianRules = checkersHtmlBrazilian.checkersVariant = CheckersVariant.CHECKERS_BRAZILIAN;
		applyCheckersFlags(checkersHtmlBrazilian);
		moreVariants[73] = checkersHtmlBrazilian;
		GameEntry.GameVariant checkersHtmlFrench = GameEntry.create(checkers, french, htmlPlatform);
		checkersHtmlFrench.checkersVariant = internationalRules;
		applyInternationalCheckersFlags(checkersHtmlFrench);
		moreVariants[74] = checkersHtmlFrench;
		GameEntry.GameVariant checkersHtmlGerman = GameEntry.create(checkers, german, htmlPlatform);
		checkersHtmlGerman.checkersVariant = germanRules;
		applyCheckersFlags(checkersHtmlGerman);
		moreVariants[75] = checkersHtmlGerman;
		GameEntry.GameVariant checkersHtmlThai = GameEntry.create(checkers, thai, htmlPlatform);
		checkersHtmlThai.checkersVariant = thaiRules;
		applyCheckersFlags(checkersHtmlThai);
		moreVariants[76] = checkersHtmlThai;
		GameEntry.GameVariant checkersGoogleBrazilian = GameEntry.create(checkers, brazilian, googlePlatform);
		checkersGoogleBrazilian.checkersVariant = brazilianRules;
		applyCheckersFlags(checkersGoogleBrazilian);
		moreVariants[77] = checkersGoogleBrazilian;
		GameEntry.GameVariant checkersGoogleItalian = GameEntry.create(checkers, italian, googlePlatform);
		checkersGoogleItalian.applyLanguage(checkersGoogleItalian.language);
		checkersGoogleItalian.checkersVariant = italianRules;
		applySpanishItalianCheckersFlags(checkersGoogleItalian);
		// The Italian Google variant sets its admobAppId after the flags; order does not matter
		// here because the helper reads only gameType.
		checkersGoogleItalian.admobAppId = "ca-app-pub-0000000000000000~0000000039";
		moreVariants[78] = checkersGoogleItalian;
		GameEntry.GameVariant checkersIosItalian = GameEntry.iosLocalized(checkers, italian, null);
		checkersIosItalian.checkersVariant = italianRules;
		applySpanishItalianCheckersFlags(checkersIosItalian);
		checkersIosItalian.admobAppId = "ca-app-pub-0000000000000000~0000000040";
		checkersIosItalian.addFlags("firebaseCheckersItalianIOS", "checkersItalian");
		checkersIosItalian.appCode = "dama.italiana";
		moreVariants[79] = checkersIosItalian;
		GameEntry.GameVariant checkersIosGerman = GameEntry.iosLocalized(checkers, german, null);
		checkersIosGerman.checkersVariant = germanRules;
		applyCheckersFlags(checkersIosGerman);
		checkersIosGerman.admobAppId = "ca-app-pub-0000000000000000~0000000041";
		checkersIosGerman.addFlags("firebaseCheckersGermanIOS", "checkersGerman");
		checkersIosGerman.appCode = "de.dame";
		moreVariants[80] = checkersIosGerman;
		GameEntry.GameVariant checkersIosSpanish = GameEntry.iosLocalized(checkers, spanish, null);
		checkersIosSpanish.checkersVariant = spanishRules;
		applyCheckersFlags(checkersIosSpanish);
		checkersIosSpanish.admobAppId = "ca-app-pub-0000000000000000~0000000042";
		checkersIosSpanish.addFlags("firebaseCheckersSpanishIOS", "checkersSpanish");
		checkersIosSpanish.appCode = "es.damas";
		moreVariants[81] = checkersIosSpanish;
		GameEntry.GameVariant checkersGoogleGerman = GameEntry.create(checkers, german, googlePlatform);
		checkersGoogleGerman.checkersVariant = germanRules;
		applyCheckersFlags(checkersGoogleGerman);
		moreVariants[82] = checkersGoogleGerman;
		GameEntry.GameVariant checkersGoogleFrench = GameEntry.create(checkers, french, googlePlatform);
		checkersGoogleFrench.applyLanguage(checkersGoogleFrench.language);
		checkersGoogleFrench.checkersVariant = internationalRules;
		applyInternationalCheckersFlags(checkersGoogleFrench);
		moreVariants[83] = checkersGoogleFrench;
		Language dutch = Language.DUTCH;
		GameEntry.GameVariant checkersGoogleDutch = GameEntry.create(checkers, dutch, googlePlatform);
		checkersGoogleDutch.applyLanguage(checkersGoogleDutch.language);
		checkersGoogleDutch.checkersVariant = internationalRules;
		applyInternationalCheckersFlags(checkersGoogleDutch);
		moreVariants[84] = checkersGoogleDutch;
		GameEntry.GameVariant checkersIosDutch = GameEntry.iosLocalized(checkers, dutch, null);
		checkersIosDutch.admobAppId = "ca-app-pub-0000000000000000~0000000043";
		checkersIosDutch.checkersVariant = internationalRules;
		applyInternationalCheckersFlags(checkersIosDutch);
		checkersIosDutch.addFlags("firebaseCheckersDutchIOS", "checkersDutch");
		checkersIosDutch.appCode = "ioscheckersfree.nl";
		moreVariants[85] = checkersIosDutch;
		GameType minesweeper = GameType.MINESWEEPER;
		GameEntry.GameVariant minesweeperIos = GameEntry.ios(minesweeper);
		minesweeperIos.admobAppId = "ca-app-pub-0000000000000000~0000000044";
		minesweeperIos.appCode = "iosminesweeperfree";
		moreVariants[86] = minesweeperIos;
		GameEntry.GameVariant minesweeperGoogle = GameEntry.google(minesweeper);
		minesweeperGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000045";
		minesweeperGoogle.siteName = "minesgame";
		moreVariants[87] = minesweeperGoogle;
		GameEntry.GameVariant minesweeperAmazon = GameEntry.amazon(minesweeper);
		minesweeperAmazon.admobAppId = "ca-app-pub-0000000000000000~0000000045";
		minesweeperAmazon.siteName = "minesgame";
		moreVariants[88] = minesweeperAmazon;
		moreVariants[89] = GameEntry.html(minesweeper);
		moreVariants[90] = GameEntry.osx(minesweeper, "Minesweeper\u2122");
		moreVariants[91] = GameEntry.basic(minesweeper);
		GameType connectFour = GameType.CONNECT_FOUR;
		GameEntry.GameVariant connectFourIos = GameEntry.ios(connectFour);
		connectFourIos.admobAppId = "ca-app-pub-0000000000000000~0000000046";
		connectFourIos.appCode = "iosconnect4free";
		moreVariants[92] = connectFourIos;
		GameEntry.GameVariant connectFourGoogle = GameEntry.google(connectFour);
		connectFourGoogle.siteName = "fourinarow";
		connectFourGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000047";
		connectFourGoogle.appCode = "connectfourde";
		moreVariants[93] = connectFourGoogle;
		moreVariants[94] = GameEntry.basic(connectFour);
		moreVariants[95] = GameEntry.html(connectFour);
		moreVariants[96] = GameEntry.osx(connectFour, "4InARow\u2122");
		GameType sudoku = GameType.SUDOKU;
		GameEntry.GameVariant sudokuGoogle = GameEntry.google(sudoku);
		sudokuGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000048";
		moreVariants[97] = sudokuGoogle;
		moreVariants[98] = GameEntry.osx(sudoku, "Sudoku++");
		moreVariants[99] = GameEntry.basic(sudoku);
		GameEntry.GameVariant sudokuPremiumOsx = GameEntry.osx(sudoku, "Sudoku\u2122");
		// This second Sudoku OSX variant is told apart from the one at slot 98 by its title, an
		// edition of "Premium" and an extra background flag.
		sudokuPremiumOsx.edition = "Premium";
		sudokuPremiumOsx.addFlags("backgroundLightBlueAlternate");
		moreVariants[100] = sudokuPremiumOsx;
		// The Windows variant is built with the WORLDWIDE language and WINDOWS platform. It gets a
		// packageName before applyWorldwide and its title after.
		GameEntry.GameVariant sudokuWindows = GameEntry.create(sudoku, worldwide, Platform.WINDOWS);
		sudokuWindows.packageName = "10000ExampleStudio.Sudoku";
		GameEntry.applyWorldwide(sudokuWindows);
		sudokuWindows.title = "Sudoku++";
		moreVariants[101] = sudokuWindows;
		GameEntry.GameVariant sudokuIos = GameEntry.ios(sudoku);
		sudokuIos.appCode = "sudokuq";
		sudokuIos.admobAppId = "ca-app-pub-0000000000000000~0000000049";
		moreVariants[102] = sudokuIos;
		moreVariants[103] = GameEntry.html(sudoku);
		GameType game2048 = GameType.GAME_2048;
		GameEntry.GameVariant game2048Google = GameEntry.google(game2048);
		game2048Google.admobAppId = "ca-app-pub-0000000000000000~0000000050";
		moreVariants[104] = game2048Google;
		GameEntry.GameVariant game2048Ios = GameEntry.ios(game2048);
		game2048Ios.admobAppId = "ca-app-pub-0000000000000000~0000000051";
		game2048Ios.appCode = "2048";
		moreVariants[105] = game2048Ios;
		moreVariants[106] = GameEntry.osx(game2048, "2048\u2122");
		moreVariants[107] = GameEntry.html(game2048);
		moreVariants[108] = GameEntry.basic(game2048);
		GameType solitaire = GameType.SOLITAIRE;
		GameEntry.GameVariant solitaireGoogle = GameEntry.google(solitaire);
		solitaireGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000052";
		moreVariants[109] = solitaireGoogle;
		moreVariants[110] = GameEntry.osx(solitaire, "Solitaire\u2122");
		GameEntry.GameVariant solitaireIos = GameEntry.ios(solitaire);
		solitaireIos.admobAppId = "ca-app-pub-0000000000000000~0000000053";
		moreVariants[111] = solitaireIos;
		moreVariants[112] = GameEntry.html(solitaire);
		moreVariants[113] = GameEntry.basic(solitaire);
		// CATCH_PHRASE has a single variant, Vietnamese on OSX, with a localized title and a
		// "catchPhraseVietnamese" flag. BUBBLE on the next line likewise has only an OSX variant.
		GameEntry.GameVariant catchPhraseOsx = GameEntry.osxLocalized(GameType.CATCH_PHRASE, vietnamese);
		catchPhraseOsx.title = "B\u1eaft Ch\u1eef";
		catchPhraseOsx.addFlags("catchPhraseVietnamese");
		moreVariants[114] = catchPhraseOsx;
		moreVariants[115] = GameEntry.osx(GameType.BUBBLE, "Bubble");
		GameType freeCell = GameType.FREECELL;
		GameEntry.GameVariant freeCellGoogle = GameEntry.google(freeCell);
		freeCellGoogle.admobAppId = "ca-app-pub-0000000000000000~0000000054";
		moreVariants[116] = freeCellGoogle;
		moreVariants[117] = GameEntry.osx(freeCell, "FreeCell\u2122");
		moreVariants[118] = GameEntry.html(freeCell);
		moreVariants[119] = GameEntry.basic(freeCell);
		GameEntry.GameVariant freeCellIos = GameEntry.ios(freeCell);
		freeCellIos.admobAppId = "ca-app-pub-0000000000000000~0000000055";
		moreVariants[120] = freeCellIos;
		// 133 slots means the 12 locals at slots 0 to 11 plus the 121 moreVariants entries at 12
		// to 132. Every slot is filled, so the array holds no nulls as long as the three sizes
		// stay in step.
		GameEntry.GameVariant[] allVariants = new GameEntry.GameVariant[133];
		allVariants[0] = chessBasic;
		allVariants[1] = chessGoogle;
		allVariants[2] = easyChessGoogle;
		allVariants[3] = chessAmazon;
		allVariants[4] = chessIos;
		allVariants[5] = chessIosChinese;
		allVariants[6] = easyChessIos;
		allVariants[7] = chessHtml;
		allVariants[8] = chessOsx;
		allVariants[9] = caroGoogle;
		allVariants[10] = caroIos;
		allVariants[11] = gomokuIos;
		// arraycopy(src, 0, dest, 12, 121) copies moreVariants[0..120] to allVariants[12..132].
		// For example, gomokuIosChinese at moreVariants[0] lands at allVariants[12], and
		// freeCellIos at moreVariants[120] lands at allVariants[132].
		System.arraycopy(moreVariants, 0, allVariants, 12, 121);
		variants = AppResources.listOf(allVariants);
		ArrayList<GameEntry> list = new ArrayList<>();
		// Each variant is wrapped in a new GameEntry with null as the second argument, so games
		// gets one entry per element that variants iterates over.
		for (GameEntry.GameVariant variant : variants) {
			list.add(new GameEntry(variant, null));
		}
		// games is the ArrayList built just above.
		games = list;
	}

	/**
	 * Scans games in list order and compares gameType, language and platform with ==, i.e. by
	 * reference. A null argument matches only an entry whose field is null. If two entries share
	 * all three values, the one earlier in the list is returned and the later one is never found.
	 */
	public static GameEntry findGame(GameType gameType, Language language, Platform platform) {
		for (GameEntry entry: games) {
			if (entry.gameType == gameType && entry.language == language && entry.platform == platform) {
				return entry;
			}
		}
		// A null result means no entry matched all three values, so callers must handle null
		// rather than expect a default.
		return null;
	}

}
