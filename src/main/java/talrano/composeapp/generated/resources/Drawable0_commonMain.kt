/*
 * Declares lazily built drawable resource handles and a function that copies all of them into a
 * map that the caller supplies, keyed by name. Each extension property on Res.drawable wraps one
 * DrawableResource. Its id is "drawable:" plus the name, and its items point at files under the MD
 * folder prefix. Nothing is built until a property is first read. The collect function reads every
 * property, so calling it builds all of them at once. Lookups through the map and direct property
 * reads return the same cached instances.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared folder prefix for every item path below. Each path is MD followed by "drawable/" and a
 * file name. For example, content_copy resolves to
 * "composeResources/talrano.composeapp.generated.resources/drawable/content_copy.xml". Changing MD
 * moves the lookup location of every drawable here at once. It must keep its trailing slash,
 * because the templates append "drawable/" with no separator.
 */
private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

/**
 * Kotlin's default synchronized lazy builds this once, on first read, so concurrent first reads
 * still get a single instance and later reads return the cached object. The id
 * "drawable:content_copy" is the name with a "drawable:" prefix. The collect function registers
 * the bare name "content_copy" as the key instead.
 */
public val Res.drawable.content_copy: DrawableResource by lazy {
      // The item set holds one entry with no qualifiers, so that entry is the default for every
      // environment. The two -1 values give no offset and size, which the resources library treats
      // as reading the whole file at the path rather than a slice of it.
      DrawableResource("drawable:content_copy",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/content_copy.xml", -1, -1),
    )
)
}

/**
 * Same shape as its neighbours: one unqualified file, here "drawable/ic_launcher.xml" under MD.
 * The property, the id, the file stem and the map key in the collect function all use the same
 * name. Renaming one without the others breaks either the lookup by key or the file path.
 */
public val Res.drawable.ic_launcher: DrawableResource by lazy { DrawableResource("drawable:ic_launcher",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_launcher.xml", -1, -1),
    )
) }

/**
 * This is the only entry with two items, an .ico and a .png file, and both have empty qualifiers.
 * setOf keeps both because their paths differ. Since qualifiers cannot tell them apart, which file
 * is used depends on how the resources library chooses among items, not on anything in this
 * declaration.
 */
public val Res.drawable.icon: DrawableResource by lazy { DrawableResource("drawable:icon",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/icon.ico", -1, -1),
        ResourceItem(setOf(), "${MD}drawable/icon.png", -1, -1),
    )
) }

/**
 * Like content_copy, ic_launcher, icon, link and public_, this name lacks the vector_ prefix. The
 * prefix is only part of the name string and changes nothing about how an entry is built or
 * registered.
 */
public val Res.drawable.id_card: DrawableResource by lazy {
      DrawableResource("drawable:id_card",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/id_card.xml", -1, -1),
    )
)
}

public val Res.drawable.link: DrawableResource by lazy {
      DrawableResource("drawable:link",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/link.xml", -1, -1),
    )
)
}

/**
 * The trailing underscore appears in the property, in the id "drawable:public_", in the file
 * "public_.xml" and in the map key. All four must stay in step.
 */
public val Res.drawable.public_: DrawableResource by lazy {
      DrawableResource("drawable:public_",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/public_.xml", -1, -1),
    )
)
}

/**
 * Reading Res.drawable.vector_add only creates the handle object. Nothing in this file opens the
 * XML at MD plus "drawable/vector_add.xml", so a missing or renamed file does not fail here.
 */
public val Res.drawable.vector_add: DrawableResource by lazy { DrawableResource("drawable:vector_add",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_add.xml", -1, -1),
    )
) }

/**
 * Names that share a prefix, such as vector_add and vector_add_friend, are separate full keys.
 * Nothing here matches by prefix, so each one needs its own property and its own put.
 */
public val Res.drawable.vector_add_friend: DrawableResource by lazy {
      DrawableResource("drawable:vector_add_friend",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_add_friend.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_anime: DrawableResource by lazy {
      DrawableResource("drawable:vector_anime",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_anime.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_arrow_back: DrawableResource by lazy {
      DrawableResource("drawable:vector_arrow_back",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_arrow_back.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_arrow_down: DrawableResource by lazy {
      DrawableResource("drawable:vector_arrow_down",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_arrow_down.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_arrow_forward: DrawableResource by lazy {
      DrawableResource("drawable:vector_arrow_forward",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_arrow_forward.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_arrow_up: DrawableResource by lazy {
      DrawableResource("drawable:vector_arrow_up",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_arrow_up.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_bad: DrawableResource by lazy {
      DrawableResource("drawable:vector_bad",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_bad.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_bookmark: DrawableResource by lazy {
      DrawableResource("drawable:vector_bookmark",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_bookmark.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_calendar: DrawableResource by lazy {
      DrawableResource("drawable:vector_calendar",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_calendar.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_character: DrawableResource by lazy {
      DrawableResource("drawable:vector_character",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_character.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_check: DrawableResource by lazy {
      DrawableResource("drawable:vector_check",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_check.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_close: DrawableResource by lazy {
      DrawableResource("drawable:vector_close",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_close.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_clubs: DrawableResource by lazy {
      DrawableResource("drawable:vector_clubs",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_clubs.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_comments: DrawableResource by lazy {
      DrawableResource("drawable:vector_comments",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_comments.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_compass: DrawableResource by lazy {
      DrawableResource("drawable:vector_compass",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_compass.xml", -1, -1),
    )
)
}

/**
 * This is distinct from content_copy at the top, with a different id, file and map key, even
 * though both names mention copying.
 */
public val Res.drawable.vector_copy: DrawableResource by lazy {
      DrawableResource("drawable:vector_copy",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_copy.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_download: DrawableResource by lazy {
      DrawableResource("drawable:vector_download",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_download.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_edit: DrawableResource by lazy {
      DrawableResource("drawable:vector_edit",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_edit.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_episode_play: DrawableResource by lazy {
      DrawableResource("drawable:vector_episode_play",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_episode_play.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_exit_app: DrawableResource by lazy {
      DrawableResource("drawable:vector_exit_app",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_exit_app.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_favorite: DrawableResource by lazy {
      DrawableResource("drawable:vector_favorite",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_favorite.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_filter: DrawableResource by lazy {
      DrawableResource("drawable:vector_filter",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_filter.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_fullscreen: DrawableResource by lazy {
      DrawableResource("drawable:vector_fullscreen",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_fullscreen.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_fullscreen_exit: DrawableResource by lazy {
      DrawableResource("drawable:vector_fullscreen_exit",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_fullscreen_exit.xml", -1, -1),
    )
)
}

/**
 * This is separate from vector_arrow_down. The ids "drawable:vector_keyboard_arrow_down" and
 * "drawable:vector_arrow_down" differ and point at different files, so using one in place of the
 * other changes which file is loaded.
 */
public val Res.drawable.vector_keyboard_arrow_down: DrawableResource by lazy {
      DrawableResource("drawable:vector_keyboard_arrow_down",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_keyboard_arrow_down.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_keyboard_arrow_right: DrawableResource by lazy {
      DrawableResource("drawable:vector_keyboard_arrow_right",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_keyboard_arrow_right.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_keyboard_arrow_up: DrawableResource by lazy {
      DrawableResource("drawable:vector_keyboard_arrow_up",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_keyboard_arrow_up.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_list: DrawableResource by lazy {
      DrawableResource("drawable:vector_list",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_list.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_mail: DrawableResource by lazy {
      DrawableResource("drawable:vector_mail",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_mail.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_manga: DrawableResource by lazy {
      DrawableResource("drawable:vector_manga",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_manga.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_menu: DrawableResource by lazy {
      DrawableResource("drawable:vector_menu",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_menu.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_more: DrawableResource by lazy {
      DrawableResource("drawable:vector_more",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_more.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_news: DrawableResource by lazy {
      DrawableResource("drawable:vector_news",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_news.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_no_profile: DrawableResource by lazy {
      DrawableResource("drawable:vector_no_profile",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_no_profile.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_open_in_browser: DrawableResource by lazy {
      DrawableResource("drawable:vector_open_in_browser",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_open_in_browser.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_pause: DrawableResource by lazy {
      DrawableResource("drawable:vector_pause",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_pause.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_person: DrawableResource by lazy {
      DrawableResource("drawable:vector_person",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_person.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_play: DrawableResource by lazy {
      DrawableResource("drawable:vector_play",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_play.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_ranobe: DrawableResource by lazy {
      DrawableResource("drawable:vector_ranobe",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_ranobe.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_refresh: DrawableResource by lazy {
      DrawableResource("drawable:vector_refresh",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_refresh.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_remove_friend: DrawableResource by lazy {
      DrawableResource("drawable:vector_remove_friend",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_remove_friend.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_search: DrawableResource by lazy {
      DrawableResource("drawable:vector_search",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_search.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_send: DrawableResource by lazy {
      DrawableResource("drawable:vector_send",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_send.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_settings: DrawableResource by lazy {
      DrawableResource("drawable:vector_settings",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_settings.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_similar: DrawableResource by lazy {
      DrawableResource("drawable:vector_similar",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_similar.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_star: DrawableResource by lazy {
      DrawableResource("drawable:vector_star",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_star.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_statistics: DrawableResource by lazy {
      DrawableResource("drawable:vector_statistics",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_statistics.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_subtitles: DrawableResource by lazy {
      DrawableResource("drawable:vector_subtitles",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_subtitles.xml", -1, -1),
    )
)
}

/**
 * The left and right variants are independent entries with their own files. Nothing in this code
 * derives one from the other.
 */
public val Res.drawable.vector_ten_seconds_left: DrawableResource by lazy {
      DrawableResource("drawable:vector_ten_seconds_left",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_ten_seconds_left.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_ten_seconds_right: DrawableResource by lazy {
      DrawableResource("drawable:vector_ten_seconds_right",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_ten_seconds_right.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_timer: DrawableResource by lazy {
      DrawableResource("drawable:vector_timer",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_timer.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_trash: DrawableResource by lazy {
      DrawableResource("drawable:vector_trash",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_trash.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_users: DrawableResource by lazy {
      DrawableResource("drawable:vector_users",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_users.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_voice_actors: DrawableResource by lazy {
      DrawableResource("drawable:vector_voice_actors",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_voice_actors.xml", -1, -1),
    )
)
}

/**
 * Muted and unmuted are two separate handles rather than one resource with a state. Showing the
 * other state means reading the other property, and nothing here links the pair.
 */
public val Res.drawable.vector_volume_off: DrawableResource by lazy {
      DrawableResource("drawable:vector_volume_off",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_volume_off.xml", -1, -1),
    )
)
}

public val Res.drawable.vector_volume_on: DrawableResource by lazy {
      DrawableResource("drawable:vector_volume_on",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_volume_on.xml", -1, -1),
    )
)
}

/**
 * Adding a drawable means adding both a property like this one and a matching put in the collect
 * function. A property without a put can still be read directly, but it is missing from the map.
 */
public val Res.drawable.vector_website: DrawableResource by lazy {
      DrawableResource("drawable:vector_website",
    setOf(
        ResourceItem(setOf(), "${MD}drawable/vector_website.xml", -1, -1),
    )
)
}

/**
 * Each call site must opt in to InternalResourceApi. Each put reads one property, which runs its
 * lazy initializer, so after the call all 64 handles exist. Keys are the bare names without the
 * "drawable:" prefix. Because put overwrites, entries already in the map under these keys are
 * replaced. Keys not listed here are left untouched.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Every key is distinct, so the order of the puts does not change which entries end up in the
  // map. If the caller passes an insertion-ordered map such as LinkedHashMap, this order becomes
  // its iteration order.
  map.put("content_copy", Res.drawable.content_copy)
  map.put("ic_launcher", Res.drawable.ic_launcher)
  // The single key "icon" maps to the handle that holds both the .ico and .png items, so two files
  // share one map entry.
  map.put("icon", Res.drawable.icon)
  map.put("id_card", Res.drawable.id_card)
  map.put("link", Res.drawable.link)
  // The key keeps the trailing underscore, so a lookup for "public" without it finds nothing.
  map.put("public_", Res.drawable.public_)
  map.put("vector_add", Res.drawable.vector_add)
  map.put("vector_add_friend", Res.drawable.vector_add_friend)
  map.put("vector_anime", Res.drawable.vector_anime)
  map.put("vector_arrow_back", Res.drawable.vector_arrow_back)
  map.put("vector_arrow_down", Res.drawable.vector_arrow_down)
  map.put("vector_arrow_forward", Res.drawable.vector_arrow_forward)
  map.put("vector_arrow_up", Res.drawable.vector_arrow_up)
  map.put("vector_bad", Res.drawable.vector_bad)
  map.put("vector_bookmark", Res.drawable.vector_bookmark)
  map.put("vector_calendar", Res.drawable.vector_calendar)
  map.put("vector_character", Res.drawable.vector_character)
  map.put("vector_check", Res.drawable.vector_check)
  map.put("vector_close", Res.drawable.vector_close)
  map.put("vector_clubs", Res.drawable.vector_clubs)
  map.put("vector_comments", Res.drawable.vector_comments)
  map.put("vector_compass", Res.drawable.vector_compass)
  map.put("vector_copy", Res.drawable.vector_copy)
  map.put("vector_download", Res.drawable.vector_download)
  map.put("vector_edit", Res.drawable.vector_edit)
  map.put("vector_episode_play", Res.drawable.vector_episode_play)
  map.put("vector_exit_app", Res.drawable.vector_exit_app)
  map.put("vector_favorite", Res.drawable.vector_favorite)
  map.put("vector_filter", Res.drawable.vector_filter)
  map.put("vector_fullscreen", Res.drawable.vector_fullscreen)
  map.put("vector_fullscreen_exit", Res.drawable.vector_fullscreen_exit)
  map.put("vector_keyboard_arrow_down", Res.drawable.vector_keyboard_arrow_down)
  map.put("vector_keyboard_arrow_right", Res.drawable.vector_keyboard_arrow_right)
  map.put("vector_keyboard_arrow_up", Res.drawable.vector_keyboard_arrow_up)
  map.put("vector_list", Res.drawable.vector_list)
  map.put("vector_mail", Res.drawable.vector_mail)
  map.put("vector_manga", Res.drawable.vector_manga)
  map.put("vector_menu", Res.drawable.vector_menu)
  map.put("vector_more", Res.drawable.vector_more)
  map.put("vector_news", Res.drawable.vector_news)
  map.put("vector_no_profile", Res.drawable.vector_no_profile)
  map.put("vector_open_in_browser", Res.drawable.vector_open_in_browser)
  map.put("vector_pause", Res.drawable.vector_pause)
  map.put("vector_person", Res.drawable.vector_person)
  map.put("vector_play", Res.drawable.vector_play)
  map.put("vector_ranobe", Res.drawable.vector_ranobe)
  map.put("vector_refresh", Res.drawable.vector_refresh)
  map.put("vector_remove_friend", Res.drawable.vector_remove_friend)
  map.put("vector_search", Res.drawable.vector_search)
  map.put("vector_send", Res.drawable.vector_send)
  map.put("vector_settings", Res.drawable.vector_settings)
  map.put("vector_similar", Res.drawable.vector_similar)
  map.put("vector_star", Res.drawable.vector_star)
  map.put("vector_statistics", Res.drawable.vector_statistics)
  map.put("vector_subtitles", Res.drawable.vector_subtitles)
  map.put("vector_ten_seconds_left", Res.drawable.vector_ten_seconds_left)
  map.put("vector_ten_seconds_right", Res.drawable.vector_ten_seconds_right)
  map.put("vector_timer", Res.drawable.vector_timer)
  map.put("vector_trash", Res.drawable.vector_trash)
  map.put("vector_users", Res.drawable.vector_users)
  map.put("vector_voice_actors", Res.drawable.vector_voice_actors)
  map.put("vector_volume_off", Res.drawable.vector_volume_off)
  map.put("vector_volume_on", Res.drawable.vector_volume_on)
  // After this line the map holds 64 new or replaced entries. The function returns nothing and
  // keeps no reference to the map.
  map.put("vector_website", Res.drawable.vector_website)
}
