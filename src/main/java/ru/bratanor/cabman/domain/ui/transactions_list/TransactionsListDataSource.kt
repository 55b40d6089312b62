package ru.bratanor.cabman.domain.ui.transactions_list

import androidx.paging.PositionalDataSource
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.bratanor.cabman.data.remote.models.TransactionsListItem

/**
 * Serves pages from an in-memory list. size is the total item count reported to paging when
 * placeholders are on.
 */
class TransactionsListDataSource(
    private val storage: List<TransactionsListItem>,
    private val size: Int,
    private val swipeView: SwipeRefreshLayout?
) : PositionalDataSource<TransactionsListItem>() {

    /**
     * Keeps indices in [start, start + loadSize), e.g. start 20 and size 10 give items 20..29. A
     * start past the end gives an empty list.
     */
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<TransactionsListItem>
    ) {

        // return a new subset of the underlying data
        // that should be displayed to the user
        val list =  storage.filterIndexed { index, _ ->
            index >= params.requestedStartPosition
                    && index < params.requestedLoadSize + params.requestedStartPosition
        }

        if (params.placeholdersEnabled) {
                // Passing the total count lets paging reserve placeholder rows for items not yet
                // loaded.
                callback.onResult(list, 0, size)
        }

        else
            callback.onResult(list, 0)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TransactionsListItem>) {

            // return a new subset of the underlying data
            // that should be displayed to the user
            val list =  storage.filterIndexed { index, _ ->
                index >= params.startPosition
                        && index < params.loadSize + params.startPosition
            }
            // Same half-open range as loadInitial; out-of-range requests return an empty list.
            callback.onResult(list)
    }
}
