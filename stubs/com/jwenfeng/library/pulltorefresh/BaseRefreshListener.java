// Stand-in for com.jwenfeng.library.pulltorefresh (not served by Maven Central): only the members this app calls.
package com.jwenfeng.library.pulltorefresh;

/** Told when the user pulls down to refresh, or scrolls past the end to load more. */
public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
