/*
 * A manga's publisher, kept as an id and a display name.
 */
package org.cyvolor.talrano.shared.models.ui

data class Publisher(val id: String, val name: String)
