/*
 * An anime's studio, kept as an id, a name and an icon address.
 */
package org.cyvolor.talrano.shared.models.ui

data class Studio(val id: String, val name: String, val icon: String)
