/*
 * Searches users by key through the API and returns the hits, or a list holding only a SearchQuery
 * for the key when there are none.
 */
package com.telrolin.nock.ui.community.repo

import app.community.user.SearchQuery
import com.ixnovik.api.apiService
import com.telrolin.nock.net.api.launchApi

class SearchFriendRepo {

    suspend fun searchFriend(key: String): List<Any> {
        val list = mutableListOf<Any>()
        val list2 = launchApi { apiService().searchUsers(key) }
        // A null result from launchApi is treated as no hits.
        list.addAll(list2 ?: emptyList())
        // Nothing found: add a single item carrying the search key
        if (list.isEmpty()) {
            list.add(SearchQuery(key))
        }
        return list
    }
}
