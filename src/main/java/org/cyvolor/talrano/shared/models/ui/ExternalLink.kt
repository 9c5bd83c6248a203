/*
 * A titled link; Converters builds it from the GraphQL link data.
 */
package org.cyvolor.talrano.shared.models.ui

data class ExternalLink(val url: String, val title: String)
