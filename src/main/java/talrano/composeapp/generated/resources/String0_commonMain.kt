/*
 * Declares one lazily built StringResource per string key, each with an English item and an
 * unqualified fallback item held in two .cvr files. Each property's id is "string:" plus its key,
 * and the key repeats the property name. In each file the records follow key order and sit back to
 * back: every offset equals the previous offset plus its size plus one. Changing the size of one
 * string therefore shifts every later offset in that file. Status, WatchStatus, Theme, VideoKind
 * and Formatter reach these through the Res.string accessors.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared prefix of every item path: English records live under values-en/ and fallback records
 * under values/.
 */
private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

/**
 * Each string has an English item and the default (Russian) item; the two numbers locate its line
 * in the .cvr file, as for the plurals.
 */

public val Res.string.kind_cm: StringResource by lazy {
      // The English record starts at offset 157 and is 19 bytes long, so it ends before byte 176.
      // The one-byte gap puts kind_doujin at 177.
      StringResource("string:kind_cm", "kind_cm", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 157, 19),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 417, 35),
    ))
}

/**
 * The fallback starts at 453, which is kind_cm's 417 plus 35 plus the one separating byte.
 */
public val Res.string.kind_doujin: StringResource by lazy {
      // by lazy builds this StringResource on the first read and returns the same object
      // afterwards; Kotlin's default lazy mode synchronises that first build across threads.
      StringResource("string:kind_doujin", "kind_doujin", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 177, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 453, 43),
    ))
}

/**
 * Both items are 40 bytes long: the English one at 205 and the fallback at 497.
 */
public val Res.string.kind_light_novel: StringResource by lazy {
      // The id joins the "string:" prefix to the key, and the key repeats the property name, as in
      // each entry here.
      StringResource("string:kind_light_novel", "kind_light_novel", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 205, 40),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 497, 40),
    ))
}

/**
 * The English offset 246 comes from kind_light_novel's 205 + 40 + 1, and the fallback 538 from 497
 * + 40 + 1.
 */
public val Res.string.kind_manga: StringResource by lazy {
      // With only two items, the resource library uses the unqualified fallback for any language
      // other than English.
      StringResource("string:kind_manga", "kind_manga", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 246, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 538, 34),
    ))
}

/**
 * kind_manhua and kind_manhwa share a 27-byte English size, at 273 and 301.
 */
public val Res.string.kind_manhua: StringResource by lazy {
      StringResource("string:kind_manhua", "kind_manhua", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 273, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 573, 39),
    ))
}

/**
 * The fallback spans 613 to 647, which is 35 bytes, four fewer than kind_manhua's 39.
 */
public val Res.string.kind_manhwa: StringResource by lazy {
      StringResource("string:kind_manhwa", "kind_manhwa", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 301, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 613, 35),
    ))
}

/**
 * Its sizes are 26 and 34, the same pair as kind_manga.
 */
public val Res.string.kind_movie: StringResource by lazy {
      StringResource("string:kind_movie", "kind_movie", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 329, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 649, 34),
    ))
}

/**
 * English 356 + 26 = 382, so kind_novel starts at 383.
 */
public val Res.string.kind_music: StringResource by lazy {
      StringResource("string:kind_music", "kind_music", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 356, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 684, 30),
    ))
}

/**
 * The English record covers bytes 383 to 408 and the fallback 715 to 752, so the next fallback
 * opens at 754.
 */
public val Res.string.kind_novel: StringResource by lazy {
      StringResource("string:kind_novel", "kind_novel", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 383, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 715, 38),
    ))
}

/**
 * Both items are 20 bytes, as for kind_ova; the English one is at 410 and the fallback at 754.
 */
public val Res.string.kind_ona: StringResource by lazy {
      StringResource("string:kind_ona", "kind_ona", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 410, 20),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 754, 20),
    ))
}

/**
 * kind_one_shot sorts between kind_ona and kind_ova, so it sits between them in both files:
 * English at 431, fallback at 775.
 */
public val Res.string.kind_one_shot: StringResource by lazy {
      StringResource("string:kind_one_shot", "kind_one_shot", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 431, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 775, 37),
    ))
}

/**
 * The English offset 465 follows kind_one_shot's 431 + 33 + 1.
 */
public val Res.string.kind_ova: StringResource by lazy {
      StringResource("string:kind_ova", "kind_ova", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 465, 20),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 813, 20),
    ))
}

/**
 * Its English size of 19 is the smallest in this file, shared with kind_cm, but its fallback is 43
 * bytes.
 */
public val Res.string.kind_pv: StringResource by lazy {
      StringResource("string:kind_pv", "kind_pv", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 486, 19),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 834, 43),
    ))
}

/**
 * English 506 + 32 = 538, one byte before kind_tv at 539.
 */
public val Res.string.kind_special: StringResource by lazy {
      StringResource("string:kind_special", "kind_special", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 506, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 878, 48),
    ))
}

/**
 * The fallback spans 927 to 961, which is 35 bytes.
 */
public val Res.string.kind_tv: StringResource by lazy {
      StringResource("string:kind_tv", "kind_tv", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 539, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 927, 35),
    ))
}

/**
 * This is the largest kind_ fallback, 55 bytes at 963; it ends before 1018, the separator byte
 * before list_view_column at 1019.
 */
public val Res.string.kind_tv_special: StringResource by lazy {
      StringResource("string:kind_tv_special", "kind_tv_special", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 567, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 963, 55),
    ))
}

/**
 * The list_view_ keys follow the kind_ keys in both files: English at 607, fallback at 1019.
 */
public val Res.string.list_view_column: StringResource by lazy {
      StringResource("string:list_view_column", "list_view_column", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 607, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1019, 40),
    ))
}

/**
 * English 640 + 30 = 670, so origin_game follows at 671.
 */
public val Res.string.list_view_grid: StringResource by lazy {
      StringResource("string:list_view_grid", "list_view_grid", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 640, 30),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1060, 38),
    ))
}

/**
 * The English record is at 671 with size 27; the fallback is at 1099 with size 31.
 */
public val Res.string.origin_game: StringResource by lazy {
      StringResource("string:origin_game", "origin_game", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 671, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1099, 31),
    ))
}

/**
 * Both items are 42 bytes long, at 699 and 1131.
 */
public val Res.string.origin_light_novel: StringResource by lazy {
      StringResource("string:origin_light_novel", "origin_light_novel", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 699, 42),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1131, 42),
    ))
}

/**
 * origin_manga and origin_novel both pair 28 English bytes with 36 fallback bytes.
 */
public val Res.string.origin_manga: StringResource by lazy {
      StringResource("string:origin_manga", "origin_manga", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 742, 28),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1174, 36),
    ))
}

/**
 * English 771 = 742 + 28 + 1, and fallback 1211 = 1174 + 36 + 1.
 */
public val Res.string.origin_novel: StringResource by lazy {
      StringResource("string:origin_novel", "origin_novel", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 771, 28),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1211, 36),
    ))
}

/**
 * The English record is at 800 with size 35; the fallback is at 1248 with size 47.
 */
public val Res.string.origin_original: StringResource by lazy {
      StringResource("string:origin_original", "origin_original", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 800, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1248, 47),
    ))
}

/**
 * It has the same 28 and 36 sizes as origin_manga, at 836 and 1296.
 */
public val Res.string.origin_other: StringResource by lazy {
      StringResource("string:origin_other", "origin_other", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 836, 28),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1296, 36),
    ))
}

/**
 * Fallback 1333 + 50 = 1383, so origin_visual_novel starts at 1384.
 */
public val Res.string.origin_unknown: StringResource by lazy {
      StringResource("string:origin_unknown", "origin_unknown", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 865, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1333, 50),
    ))
}

/**
 * This is the largest origin_ fallback, 75 bytes spanning 1384 to 1458, against 43 English bytes
 * at 900.
 */
public val Res.string.origin_visual_novel: StringResource by lazy {
      StringResource("string:origin_visual_novel", "origin_visual_novel", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 900, 43),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1384, 75),
    ))
}

/**
 * The English record covers 944 to 979 and the fallback 1460 to 1507.
 */
public val Res.string.origin_web_manga: StringResource by lazy {
      StringResource("string:origin_web_manga", "origin_web_manga", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 944, 36),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1460, 48),
    ))
}

/**
 * The fallback at 1509 is 89 bytes, far above the 53-byte English record at 981.
 */
public val Res.string.preference_cache_size: StringResource by lazy {
      StringResource("string:preference_cache_size", "preference_cache_size", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 981, 53),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1509, 89),
    ))
}

/**
 * Both items are 44 bytes: English at 1035 and fallback at 1599.
 */
public val Res.string.preference_cache_size_mb: StringResource by lazy {
      StringResource("string:preference_cache_size_mb", "preference_cache_size_mb", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1035, 44),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1599, 44),
    ))
}

/**
 * English 1080 + 52 = 1132, so preference_category_system begins at 1133.
 */
public val Res.string.preference_category_app_view: StringResource by lazy {
      StringResource("string:preference_category_app_view", "preference_category_app_view", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1080, 52),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1644, 64),
    ))
}

/**
 * The English record is 42 bytes at 1133; the fallback is 54 bytes at 1709.
 */
public val Res.string.preference_category_system: StringResource by lazy {
      StringResource("string:preference_category_system", "preference_category_system", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1133, 42),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1709, 54),
    ))
}

/**
 * English 1176 follows 1133 + 42 + 1, and fallback 1764 follows 1709 + 54 + 1.
 */
public val Res.string.preference_deep_link: StringResource by lazy {
      StringResource("string:preference_deep_link", "preference_deep_link", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1176, 48),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1764, 68),
    ))
}

/**
 * The fallback is at 1833 with size 81; the English record is at 1225 with size 53.
 */
public val Res.string.preference_dynamic_colors: StringResource by lazy {
      StringResource("string:preference_dynamic_colors", "preference_dynamic_colors", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1225, 53),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1833, 81),
    ))
}

/**
 * Both items are 39 bytes long, at 1279 and 1915.
 */
public val Res.string.preference_language: StringResource by lazy {
      StringResource("string:preference_language", "preference_language", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1279, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1915, 39),
    ))
}

/**
 * The English record is at 1319 with size 40; the fallback is at 1955 with size 56.
 */
public val Res.string.preference_list_view: StringResource by lazy {
      StringResource("string:preference_list_view", "preference_list_view", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1319, 40),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1955, 56),
    ))
}

/**
 * Fallback 2012 + 77 = 2089, one byte before preference_theme at 2090.
 */
public val Res.string.preference_start_page: StringResource by lazy {
      StringResource("string:preference_start_page", "preference_start_page", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1360, 45),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2012, 77),
    ))
}

/**
 * The English record covers 1406 to 1437 and the fallback 2090 to 2125.
 */
public val Res.string.preference_theme: StringResource by lazy {
      StringResource("string:preference_theme", "preference_theme", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1406, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2090, 36),
    ))
}

/**
 * Every rating_ entry except rating_none has equal sizes in both files; rating_g is 20 bytes in
 * each.
 */
public val Res.string.rating_g: StringResource by lazy {
      StringResource("string:rating_g", "rating_g", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1439, 20),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2127, 20),
    ))
}

/**
 * rating_none breaks that pattern, with 31 English bytes against 51 fallback bytes.
 */
public val Res.string.rating_none: StringResource by lazy {
      StringResource("string:rating_none", "rating_none", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1460, 31),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2148, 51),
    ))
}

/**
 * 21 bytes in each file, at 1492 and 2200.
 */
public val Res.string.rating_pg: StringResource by lazy {
      StringResource("string:rating_pg", "rating_pg", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1492, 21),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2200, 21),
    ))
}

/**
 * 28 bytes in each file; English 1514 = 1492 + 21 + 1.
 */
public val Res.string.rating_pg_13: StringResource by lazy {
      StringResource("string:rating_pg_13", "rating_pg_13", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1514, 28),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2222, 28),
    ))
}

/**
 * 24 bytes in each file, at 1543 and 2251.
 */
public val Res.string.rating_r: StringResource by lazy {
      StringResource("string:rating_r", "rating_r", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1543, 24),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2251, 24),
    ))
}

/**
 * 25 bytes in each file; fallback 2276 = 2251 + 24 + 1.
 */
public val Res.string.rating_r_plus: StringResource by lazy {
      StringResource("string:rating_r_plus", "rating_r_plus", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1568, 25),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2276, 25),
    ))
}

/**
 * 21 bytes in each file. This is the last rating_ record before status_anons, which starts at 1616
 * and 2324.
 */
public val Res.string.rating_rx: StringResource by lazy {
      StringResource("string:rating_rx", "rating_rx", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1594, 21),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2302, 21),
    ))
}

/**
 * Status.ANONS uses this string for both its anime and its manga title.
 */
public val Res.string.status_anons: StringResource by lazy {
      // The enums import this accessor by name, so renaming the property means renaming those
      // imports as well.
      StringResource("string:status_anons", "status_anons", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1616, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2324, 36),
    ))
}

/**
 * WatchStatus.COMPLETED uses this for both anime and manga; English is at 1649 and fallback at
 * 2361.
 */
public val Res.string.status_completed: StringResource by lazy {
      StringResource("string:status_completed", "status_completed", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1649, 36),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2361, 56),
    ))
}

/**
 * Manga title of Status.DISCONTINUED, whose anime title is null.
 */
public val Res.string.status_discontinued: StringResource by lazy {
      StringResource("string:status_discontinued", "status_discontinued", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1686, 43),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2418, 55),
    ))
}

/**
 * WatchStatus.DROPPED uses this title for anime and manga alike; its records are 34 and 42 bytes.
 */
public val Res.string.status_dropped: StringResource by lazy {
      StringResource("string:status_dropped", "status_dropped", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1730, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2474, 42),
    ))
}

/**
 * WatchStatus.ON_HOLD uses it for both sides; the English record covers 1765 to 1798.
 */
public val Res.string.status_on_hold: StringResource by lazy {
      StringResource("string:status_on_hold", "status_on_hold", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1765, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2517, 46),
    ))
}

/**
 * Anime title of Status.ONGOING; the manga side uses status_published instead.
 */
public val Res.string.status_ongoing: StringResource by lazy {
      StringResource("string:status_ongoing", "status_ongoing", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1800, 30),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2564, 42),
    ))
}

/**
 * Manga title of Status.PAUSED, with a 61-byte fallback at 2607.
 */
public val Res.string.status_paused: StringResource by lazy {
      StringResource("string:status_paused", "status_paused", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1831, 29),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2607, 61),
    ))
}

/**
 * The title WatchStatus.PLANNED shares for both sides; fallback 2669 + 58 = 2727.
 */
public val Res.string.status_planned: StringResource by lazy {
      StringResource("string:status_planned", "status_planned", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1861, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2669, 58),
    ))
}

/**
 * Manga title of Status.ONGOING, placed between status_planned and status_reading in key order.
 */
public val Res.string.status_published: StringResource by lazy {
      StringResource("string:status_published", "status_published", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1896, 40),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2728, 44),
    ))
}

/**
 * Manga title of WatchStatus.WATCHING; English 1937 = 1896 + 40 + 1.
 */
public val Res.string.status_reading: StringResource by lazy {
      StringResource("string:status_reading", "status_reading", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1937, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2773, 38),
    ))
}

/**
 * Status.RELEASED uses it for both anime and manga.
 */
public val Res.string.status_released: StringResource by lazy {
      StringResource("string:status_released", "status_released", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1972, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2812, 39),
    ))
}

/**
 * Manga title of WatchStatus.REWATCHING, 36 and 56 bytes.
 */
public val Res.string.status_rereading: StringResource by lazy {
      StringResource("string:status_rereading", "status_rereading", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2008, 36),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2852, 56),
    ))
}

/**
 * Anime title of WatchStatus.REWATCHING, 41 and 61 bytes.
 */
public val Res.string.status_rewatching: StringResource by lazy {
      StringResource("string:status_rewatching", "status_rewatching", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2045, 41),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2909, 61),
    ))
}

/**
 * Anime title of WatchStatus.WATCHING. Its fallback ends before 3010, the separator byte before
 * text_add at 3011.
 */
public val Res.string.status_watching: StringResource by lazy {
      StringResource("string:status_watching", "status_watching", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2087, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2971, 39),
    ))
}

/**
 * The English record is 20 bytes at 2123, but the fallback is 40 bytes at 3011.
 */
public val Res.string.text_add: StringResource by lazy {
      StringResource("string:text_add", "text_add", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2123, 20),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3011, 40),
    ))
}

/**
 * English 2144 = 2123 + 20 + 1.
 */
public val Res.string.text_aired: StringResource by lazy {
      StringResource("string:text_aired", "text_aired", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2144, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3052, 54),
    ))
}

/**
 * The English record is 35 bytes at 2171; the fallback is 55 bytes at 3107.
 */
public val Res.string.text_airing: StringResource by lazy {
      StringResource("string:text_airing", "text_airing", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2171, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3107, 55),
    ))
}

/**
 * The English record covers 2207 to 2262 and the fallback 3163 to 3242.
 */
public val Res.string.text_app_links_domain_status: StringResource by lazy {
      StringResource("string:text_app_links_domain_status", "text_app_links_domain_status", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2207, 56),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3163, 80),
    ))
}

/**
 * Its fallback of 118 bytes at 3244 is the second largest in this file, after
 * text_explain_before_watch.
 */
public val Res.string.text_app_links_support: StringResource by lazy {
      StringResource("string:text_app_links_support", "text_app_links_support", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2264, 78),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3244, 118),
    ))
}

/**
 * English 2343 follows 2264 + 78 + 1.
 */
public val Res.string.text_authors: StringResource by lazy {
      StringResource("string:text_authors", "text_authors", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2343, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3363, 36),
    ))
}

/**
 * The English record is 33 bytes at 2376; the fallback is 45 bytes at 3400.
 */
public val Res.string.text_calendar: StringResource by lazy {
      StringResource("string:text_calendar", "text_calendar", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2376, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3400, 45),
    ))
}

/**
 * Fallback 3446 = 3400 + 45 + 1.
 */
public val Res.string.text_change: StringResource by lazy {
      StringResource("string:text_change", "text_change", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2410, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3446, 43),
    ))
}

/**
 * The English record is 39 bytes at 2438; the fallback is 47 bytes at 3490.
 */
public val Res.string.text_characters: StringResource by lazy {
      StringResource("string:text_characters", "text_characters", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2438, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3490, 47),
    ))
}

/**
 * It has the same 39-byte English size as text_characters, at 2478.
 */
public val Res.string.text_chronology: StringResource by lazy {
      StringResource("string:text_chronology", "text_chronology", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2478, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3538, 51),
    ))
}

/**
 * Title of VideoKind.CLIPS; English at 2518, fallback at 3590.
 */
public val Res.string.text_clips: StringResource by lazy {
      StringResource("string:text_clips", "text_clips", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2518, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3590, 34),
    ))
}

/**
 * English 2545 + 33 = 2578, so text_confirm opens at 2579.
 */
public val Res.string.text_comments: StringResource by lazy {
      StringResource("string:text_comments", "text_comments", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2545, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3625, 53),
    ))
}

/**
 * The English record is 32 bytes at 2579; the fallback is 52 bytes at 3679.
 */
public val Res.string.text_confirm: StringResource by lazy {
      StringResource("string:text_confirm", "text_confirm", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2579, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3679, 52),
    ))
}

/**
 * Fallback 3732 = 3679 + 52 + 1.
 */
public val Res.string.text_delete: StringResource by lazy {
      StringResource("string:text_delete", "text_delete", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2612, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3732, 39),
    ))
}

/**
 * The English record is 40 bytes at 2640; the fallback is 48 bytes at 3772.
 */
public val Res.string.text_description: StringResource by lazy {
      StringResource("string:text_description", "text_description", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2640, 40),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3772, 48),
    ))
}

/**
 * The English record covers 2681 to 2708 and the fallback 3821 to 3856.
 */
public val Res.string.text_dismiss: StringResource by lazy {
      StringResource("string:text_dismiss", "text_dismiss", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2681, 28),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3821, 36),
    ))
}

/**
 * The fallback is 73 bytes at 3858, against 41 English bytes.
 */
public val Res.string.text_duration: StringResource by lazy {
      StringResource("string:text_duration", "text_duration", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2710, 41),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3858, 73),
    ))
}

/**
 * English 2752 = 2710 + 41 + 1.
 */
public val Res.string.text_enter_message: StringResource by lazy {
      StringResource("string:text_enter_message", "text_enter_message", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2752, 46),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3932, 70),
    ))
}

/**
 * The English record is 33 bytes at 2799; the fallback is 41 bytes at 4003.
 */
public val Res.string.text_episodes: StringResource by lazy {
      StringResource("string:text_episodes", "text_episodes", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2799, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4003, 41),
    ))
}

/**
 * Fallback 4045 + 66 = 4111, just before the long text_explain_before_watch record.
 */
public val Res.string.text_error_loading: StringResource by lazy {
      StringResource("string:text_error_loading", "text_error_loading", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2833, 46),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4045, 66),
    ))
}

/**
 * 113 English bytes at 2880 and 197 fallback bytes at 4112, so text_featured starts at 2994 and
 * 4310.
 */
public val Res.string.text_explain_before_watch: StringResource by lazy {
      StringResource("string:text_explain_before_watch", "text_explain_before_watch", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2880, 113),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4112, 197),
    ))
}

/**
 * English 2994 follows 2880 + 113 + 1.
 */
public val Res.string.text_featured: StringResource by lazy {
      StringResource("string:text_featured", "text_featured", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2994, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4310, 41),
    ))
}

/**
 * The English record is 34 bytes at 3028; the fallback is 46 bytes at 4352.
 */
public val Res.string.text_franchise: StringResource by lazy {
      StringResource("string:text_franchise", "text_franchise", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3028, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4352, 46),
    ))
}

/**
 * 25 bytes in both files, at 3063 and 4399.
 */
public val Res.string.text_kind: StringResource by lazy {
      StringResource("string:text_kind", "text_kind", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3063, 25),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4399, 25),
    ))
}

/**
 * The English record covers 3089 to 3118 and the fallback 4425 to 4458.
 */
public val Res.string.text_login: StringResource by lazy {
      StringResource("string:text_login", "text_login", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3089, 30),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4425, 34),
    ))
}

/**
 * It has the same 26 and 34 sizes as kind_manga, at 3120 and 4460.
 */
public val Res.string.text_manga: StringResource by lazy {
      StringResource("string:text_manga", "text_manga", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3120, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4460, 34),
    ))
}

/**
 * The English record is 34 bytes at 3147; the fallback is 38 bytes at 4495.
 */
public val Res.string.text_minutes_short: StringResource by lazy {
      StringResource("string:text_minutes_short", "text_minutes_short", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3147, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4495, 38),
    ))
}

/**
 * English 3182 = 3147 + 34 + 1.
 */
public val Res.string.text_news: StringResource by lazy {
      StringResource("string:text_news", "text_news", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3182, 25),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4534, 37),
    ))
}

/**
 * The fallback is 69 bytes at 4572, against 41 English bytes at 3208.
 */
public val Res.string.text_next_episode: StringResource by lazy {
      StringResource("string:text_next_episode", "text_next_episode", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3208, 41),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4572, 69),
    ))
}

/**
 * The English record is at 3250 with size 25; the fallback is at 4642 with size 37.
 */
public val Res.string.text_note: StringResource by lazy {
      StringResource("string:text_note", "text_note", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3250, 25),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4642, 37),
    ))
}

/**
 * After the one-byte gap, both items end where text_openings_endings begins, at 3310 and 4718.
 */
public val Res.string.text_offtopic: StringResource by lazy {
      StringResource("string:text_offtopic", "text_offtopic", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3276, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4680, 37),
    ))
}

/**
 * Title of VideoKind.OPENINGS_ENDINGS, 57 and 77 bytes.
 */
public val Res.string.text_openings_endings: StringResource by lazy {
      StringResource("string:text_openings_endings", "text_openings_endings", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3310, 57),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4718, 77),
    ))
}

/**
 * The English record is 27 bytes at 3368; the fallback is 55 bytes at 4796.
 */
public val Res.string.text_origin: StringResource by lazy {
      StringResource("string:text_origin", "text_origin", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3368, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4796, 55),
    ))
}

/**
 * Title of VideoKind.OTHER; English at 3396, fallback at 4852.
 */
public val Res.string.text_other: StringResource by lazy {
      StringResource("string:text_other", "text_other", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3396, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4852, 34),
    ))
}

/**
 * The English record is 42 bytes at 3423; the fallback is 70 bytes at 4887.
 */
public val Res.string.text_pay_attention: StringResource by lazy {
      StringResource("string:text_pay_attention", "text_pay_attention", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3423, 42),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4887, 70),
    ))
}

/**
 * English 3466 = 3423 + 42 + 1.
 */
public val Res.string.text_random: StringResource by lazy {
      StringResource("string:text_random", "text_random", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3466, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4958, 43),
    ))
}

/**
 * The English record is 27 bytes at 3494; the fallback is 35 bytes at 5002.
 */
public val Res.string.text_ranobe: StringResource by lazy {
      StringResource("string:text_ranobe", "text_ranobe", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3494, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5002, 35),
    ))
}

/**
 * The English record covers 3522 to 3550 and the fallback 5038 to 5082.
 */
public val Res.string.text_rate: StringResource by lazy {
      StringResource("string:text_rate", "text_rate", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3522, 29),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5038, 45),
    ))
}

/**
 * The English record is 27 bytes at 3552; the fallback is 39 bytes at 5084.
 */
public val Res.string.text_rating: StringResource by lazy {
      StringResource("string:text_rating", "text_rating", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3552, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5084, 39),
    ))
}

/**
 * Fallback 5124 = 5084 + 39 + 1.
 */
public val Res.string.text_related: StringResource by lazy {
      StringResource("string:text_related", "text_related", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3580, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5124, 44),
    ))
}

/**
 * The English record is 33 bytes at 3613; the fallback is 53 bytes at 5169.
 */
public val Res.string.text_released: StringResource by lazy {
      StringResource("string:text_released", "text_released", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3613, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5169, 53),
    ))
}

/**
 * The fallback is 79 bytes at 5223 and ends before 5302.
 */
public val Res.string.text_repeat_the_loading: StringResource by lazy {
      StringResource("string:text_repeat_the_loading", "text_repeat_the_loading", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3647, 47),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5223, 79),
    ))
}

/**
 * English 3695 = 3647 + 47 + 1.
 */
public val Res.string.text_retry: StringResource by lazy {
      StringResource("string:text_retry", "text_retry", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3695, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5303, 42),
    ))
}

/**
 * The English record is 34 bytes at 3722; the fallback is 74 bytes at 5346.
 */
public val Res.string.text_rewatches: StringResource by lazy {
      StringResource("string:text_rewatches", "text_rewatches", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3722, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5346, 74),
    ))
}

/**
 * The English record is 25 bytes at 3757; the fallback is 41 bytes at 5421.
 */
public val Res.string.text_save: StringResource by lazy {
      StringResource("string:text_save", "text_save", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3757, 25),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5421, 41),
    ))
}

/**
 * The English record covers 3783 to 3815 and the fallback 5463 to 5511.
 */
public val Res.string.text_schedule: StringResource by lazy {
      StringResource("string:text_schedule", "text_schedule", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3783, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5463, 49),
    ))
}

/**
 * The English record is 26 bytes at 3817; the fallback is 34 bytes at 5513.
 */
public val Res.string.text_score: StringResource by lazy {
      StringResource("string:text_score", "text_score", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3817, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5513, 34),
    ))
}

/**
 * One byte longer than text_score in each file: 27 and 35.
 */
public val Res.string.text_scores: StringResource by lazy {
      StringResource("string:text_scores", "text_scores", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3844, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5548, 35),
    ))
}

/**
 * 40 bytes in both files, at 3872 and 5584.
 */
public val Res.string.text_screenshots: StringResource by lazy {
      StringResource("string:text_screenshots", "text_screenshots", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3872, 40),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5584, 40),
    ))
}

/**
 * English 3913 = 3872 + 40 + 1.
 */
public val Res.string.text_settings: StringResource by lazy {
      StringResource("string:text_settings", "text_settings", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3913, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5625, 45),
    ))
}

/**
 * text_show_all_s and text_show_all_u have the same sizes, 35 and 55.
 */
public val Res.string.text_show_all_s: StringResource by lazy {
      StringResource("string:text_show_all_s", "text_show_all_s", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3947, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5671, 55),
    ))
}

/**
 * English 3983 = 3947 + 35 + 1, and fallback 5727 = 5671 + 55 + 1.
 */
public val Res.string.text_show_all_u: StringResource by lazy {
      StringResource("string:text_show_all_u", "text_show_all_u", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3983, 35),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5727, 55),
    ))
}

/**
 * The English record is 32 bytes at 4019; the fallback is 40 bytes at 5783.
 */
public val Res.string.text_similar: StringResource by lazy {
      StringResource("string:text_similar", "text_similar", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4019, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5783, 40),
    ))
}

/**
 * The English record is 39 bytes at 4052; the fallback is 51 bytes at 5824.
 */
public val Res.string.text_statistics: StringResource by lazy {
      StringResource("string:text_statistics", "text_statistics", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4052, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5824, 51),
    ))
}

/**
 * English 4092 = 4052 + 39 + 1.
 */
public val Res.string.text_status: StringResource by lazy {
      StringResource("string:text_status", "text_status", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4092, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5876, 35),
    ))
}

/**
 * The English record is 33 bytes at 4120; the fallback is 45 bytes at 5912.
 */
public val Res.string.text_statuses: StringResource by lazy {
      StringResource("string:text_statuses", "text_statuses", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4120, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5912, 45),
    ))
}

/**
 * The English record is 27 bytes at 4154; the fallback is 35 bytes at 5958.
 */
public val Res.string.text_studio: StringResource by lazy {
      StringResource("string:text_studio", "text_studio", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4154, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5958, 35),
    ))
}

/**
 * The English record covers 4182 to 4215 and the fallback 5994 to 6039.
 */
public val Res.string.text_subtitles: StringResource by lazy {
      StringResource("string:text_subtitles", "text_subtitles", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4182, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5994, 46),
    ))
}

/**
 * The fallback is 105 bytes at 6041; the English record is 81 bytes at 4217.
 */
public val Res.string.text_sure_to_delete_all_notifications: StringResource by lazy {
      StringResource("string:text_sure_to_delete_all_notifications", "text_sure_to_delete_all_notifications", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4217, 81),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6041, 105),
    ))
}

/**
 * English 4299 = 4217 + 81 + 1.
 */
public val Res.string.text_sure_to_logout: StringResource by lazy {
      StringResource("string:text_sure_to_logout", "text_sure_to_logout", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4299, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6147, 71),
    ))
}

/**
 * The English record is 39 bytes at 4339; the fallback is 47 bytes at 6219.
 */
public val Res.string.text_to_profile: StringResource by lazy {
      StringResource("string:text_to_profile", "text_to_profile", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4339, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6219, 47),
    ))
}

/**
 * The English record is 40 bytes at 4379; the fallback is 52 bytes at 6267.
 */
public val Res.string.text_to_settings: StringResource by lazy {
      StringResource("string:text_to_settings", "text_to_settings", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4379, 40),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6267, 52),
    ))
}

/**
 * Title of VideoKind.TRAILERS; English at 4420, fallback at 6320.
 */
public val Res.string.text_trailers: StringResource by lazy {
      StringResource("string:text_trailers", "text_trailers", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4420, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6320, 45),
    ))
}

/**
 * The English record is 27 bytes at 4454; the fallback is 47 bytes at 6366.
 */
public val Res.string.text_turned_off: StringResource by lazy {
      StringResource("string:text_turned_off", "text_turned_off", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4454, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6366, 47),
    ))
}

/**
 * English 4482 = 4454 + 27 + 1.
 */
public val Res.string.text_turned_on: StringResource by lazy {
      StringResource("string:text_turned_on", "text_turned_on", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4482, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6414, 46),
    ))
}

/**
 * Formatter.getWatchStatus returns this when safeValueOf finds no WatchStatus constant for the
 * status text.
 */
public val Res.string.text_unknown: StringResource by lazy {
      StringResource("string:text_unknown", "text_unknown", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4509, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6461, 48),
    ))
}

/**
 * The English record is 32 bytes at 4542 and the fallback 48 bytes at 6510, the same sizes as
 * text_unknown.
 */
public val Res.string.text_updates: StringResource by lazy {
      StringResource("string:text_updates", "text_updates", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4542, 32),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6510, 48),
    ))
}

/**
 * The English record is 46 bytes at 4575; the fallback is 70 bytes at 6559.
 */
public val Res.string.text_updates_anime: StringResource by lazy {
      StringResource("string:text_updates_anime", "text_updates_anime", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4575, 46),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6559, 70),
    ))
}

/**
 * English 4622 = 4575 + 46 + 1.
 */
public val Res.string.text_verified: StringResource by lazy {
      StringResource("string:text_verified", "text_verified", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4622, 33),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6630, 53),
    ))
}

/**
 * The English record is 26 bytes at 4656; the fallback is 34 bytes at 6684.
 */
public val Res.string.text_video: StringResource by lazy {
      StringResource("string:text_video", "text_video", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4656, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6684, 34),
    ))
}

/**
 * The English record is 34 bytes at 4683; the fallback is 38 bytes at 6719.
 */
public val Res.string.text_voice: StringResource by lazy {
      StringResource("string:text_voice", "text_voice", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4683, 34),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6719, 38),
    ))
}

/**
 * The English record covers 4718 to 4756 and the fallback 6758 to 6800.
 */
public val Res.string.text_voices_one: StringResource by lazy {
      StringResource("string:text_voices_one", "text_voices_one", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4718, 39),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6758, 43),
    ))
}

/**
 * Title of Theme.DARK; English at 4758, fallback at 6802.
 */
public val Res.string.theme_dark: StringResource by lazy {
      StringResource("string:theme_dark", "theme_dark", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4758, 26),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6802, 34),
    ))
}

/**
 * Title of Theme.LIGHT, 27 and 39 bytes.
 */
public val Res.string.theme_light: StringResource by lazy {
      StringResource("string:theme_light", "theme_light", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4785, 27),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6837, 39),
    ))
}

/**
 * Title of Theme.SYSTEM; its records end before bytes 4841 and 6921.
 */
public val Res.string.theme_system: StringResource by lazy {
      StringResource("string:theme_system", "theme_system", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4813, 28),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6877, 44),
    ))
}
