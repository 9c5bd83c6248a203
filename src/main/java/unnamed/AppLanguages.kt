package unnamed

/**
 * Language tags the app's strings are translated to: the default values are Russian.
 */
object AppLanguages {
    /**
     * Adding a tag here needs matching translated string resources for it.
     */
    val list = listOf("ru", "en")
}
