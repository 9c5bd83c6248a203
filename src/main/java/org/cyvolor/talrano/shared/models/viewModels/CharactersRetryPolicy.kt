package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

/**
 * Always retries a ClientRequestException, whatever the attempt number; any other error is retried
 * only while the attempt number is at most 3.
 */
internal object CharactersRetryPolicy {
    /**
     * @param [collector] the collector of the failed flow.
     * @param [cause] which caused the error.
     * @param [attempt] the number of the current retry attempt.
     * @return whether the retry should be done
     */
    suspend operator fun invoke(collector: FlowCollector<PagingData<BasicContent>>, cause: Throwable, attempt: Long): Boolean =
        cause is ClientRequestException || attempt <= 3
}
