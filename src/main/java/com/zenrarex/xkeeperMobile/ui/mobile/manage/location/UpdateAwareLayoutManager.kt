/*
 * Scrolls the list back to position 0 after each layout pass that follows an item add, move or
 * change.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage.location

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// 최근 조회한 위치보고기록 리스트는 정보가 갱신될때마다 최상단으로 스크롤 시킨다.
class UpdateAwareLayoutManager(context: Context) : LinearLayoutManager(context) {

	/**
	 * Set by the change callbacks and cleared after posting, so a batch of updates leads to one
	 * scroll. Removals do not set it.
	 */
	var isUpdated = false

	override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
		super.onItemsUpdated(recyclerView, positionStart, itemCount)
		isUpdated = true
	}

	override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
		super.onItemsMoved(recyclerView, from, to, itemCount)
		isUpdated = true
	}

	override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
		super.onItemsAdded(recyclerView, positionStart, itemCount)
		isUpdated = true
	}

	override fun onLayoutCompleted(state: RecyclerView.State?) {
		super.onLayoutCompleted(state)
		if (isUpdated) {
			// Posting to the next frame lets the scroll run after the completed layout rather than
			// inside it.
			postOnAnimation {
				scrollToPosition(0)
			}
			isUpdated = false
		}
	}
}
