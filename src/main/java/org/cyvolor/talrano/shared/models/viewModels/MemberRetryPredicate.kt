/*
 * Decides whether a failed flow of BasicContent pages should be collected again. Its signature
 * matches the predicate that Flow.retryWhen takes, and the collector argument is never used.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

// Retries on client request errors, otherwise for the first three attempts
private object MemberRetryPredicate: suspend (
    FlowCollector<PagingData<BasicContent>>,
    Throwable,
    Long
) -> Boolean {
    override suspend operator fun invoke(
        collector: FlowCollector<PagingData<BasicContent>>,
        e: Throwable,
        attempts: Long
    ): Boolean {
        // For example, an IOException gives true at attempts 3 and false at 4. A
        // ClientRequestException gives true at any count.
        return e is ClientRequestException || attempts <= 3
    }
}
