package org.cyvolor.talrano.shared.models.ui

import org.cyvolor.talrano.shared.utils.ResourceText

/**
 * Counts by score or by status: total over every bucket, stats only for buckets that have any.
 */
data class Statistics(val total: Int, val stats: Map<out ResourceText, String>)
