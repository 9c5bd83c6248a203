/*
 * Gives every item a null key, the only value of Nothing?.
 */
package org.cyvolor.talrano.shared.screens

private object VideoPickerVoiceNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
