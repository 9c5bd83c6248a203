/*
 * Declares two lazily built plural string resources, each with an English entry and an unqualified
 * fallback entry, and adds both by name to a caller's map.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

val Res.plurals.plural_count_episodes: PluralStringResource by lazy {
      // Each item gives its qualifiers, its file path, and then the byte offset and length of the
      // entry in that file.
      PluralStringResource("plurals:plural_count_episodes", "plural_count_episodes", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10, 77),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 227),
    ))
}

val Res.plurals.plural_years_old: PluralStringResource by lazy {
      PluralStringResource("plurals:plural_years_old", "plural_years_old", setOf(
    ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 88, 68),
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 238, 178),
    ))
}

@InternalResourceApi
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
  // Keys repeat each resource's name; put replaces any earlier entry with that key.
  map.put("plural_count_episodes", Res.plurals.plural_count_episodes)
  map.put("plural_years_old", Res.plurals.plural_years_old)
}
