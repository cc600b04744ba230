/*
 * Handler that turns each message's arg1 into a scrollToSection call, so the scroll runs on a
 * later pass of the message loop.
 */
package com.lorsalor.widget.segmentlist;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {

	final SegmentListView segmentList;
	
	ScrollHandler(SegmentListView segmentList) {
		this.segmentList = segmentList;
	}
	
	@Override
	public void handleMessage(Message msg) {
		segmentList.scrollToSection(msg.arg1);
	}
}
