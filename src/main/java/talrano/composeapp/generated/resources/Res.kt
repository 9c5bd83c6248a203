package talrano.composeapp.generated.resources

/**
 * The app's Compose resources: the accessors of each kind are extension properties on these
 * objects, one file per kind.
 */
object Res {
    /**
     * These objects are empty namespaces; accessors attach to them as extensions.
     */
    object string

    object drawable

    object plurals
}
