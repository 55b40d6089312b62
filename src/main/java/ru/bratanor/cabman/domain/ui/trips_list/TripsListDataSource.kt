/*
 * Serves pages of trips to the Paging library from a list already held in memory. Each load keeps
 * only the items whose index falls inside the requested window and passes them to the callback.
 * The size given at construction is reported as the total count only when placeholders are
 * enabled.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import androidx.paging.PositionalDataSource
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.bratanor.cabman.data.remote.models.TripsListItem

class TripsListDataSource(
    private val storage: List<TripsListItem>,
    private val size: Int,
    private val swipeView: SwipeRefreshLayout?
) : PositionalDataSource<TripsListItem>() {

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<TripsListItem>
    ) {
        // The window is [start, start + loadSize). For example, start 20 and loadSize 10 keep
        // indices 20 to 29. A window past the end of the list yields fewer items or an empty list.
        val items = storage
            .filterIndexed { index, _ ->
                index >= params.requestedStartPosition
                        && index < (params.requestedLoadSize + params.requestedStartPosition)
            }
        if (params.placeholdersEnabled) {
            // The Paging library needs a total count when placeholders are on, so size is passed
            // here.
            callback.onResult(items, params.requestedStartPosition, size)
        } else {
            callback.onResult(items, params.requestedStartPosition)
        }

    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<TripsListItem>
    ) {
        val items = storage
            .filterIndexed { index, _ ->
                index >= params.startPosition
                        && index < (params.loadSize + params.startPosition)
            }
        callback.onResult(items)
    }
}
