/* Stand-in for NestedRecyclerView's layout manager (com.yu.nested.library, not served here): a vertical LinearLayoutManager. */
package com.yu.nested.library.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NestedLinearLayoutManager extends LinearLayoutManager {
    public NestedLinearLayoutManager(Context context) {
        super(context);
    }
}
