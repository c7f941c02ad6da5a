/*
 * Holds an id and text, plus an ArrayList subtype for lists.
 */
package com.lannoren.appmakerstorenative.data.entity

class SearchItem(var id: Long? = null, var text: String? = null) {
    class SearchItemsList : ArrayList<SearchItem>()
}
