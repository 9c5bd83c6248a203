/*
 * Club paging retry rule: any ClientRequestException gives true; other errors give true through
 * attempt 3, so attempts 4 gives false.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

private suspend fun FlowCollector<PagingData<BasicContent>>.shouldRetryClubs(
    error: Throwable, attempts: Long
): Boolean = error is ClientRequestException || attempts <= 3
