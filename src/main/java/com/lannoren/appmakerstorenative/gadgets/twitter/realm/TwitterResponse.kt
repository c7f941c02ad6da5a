/*
 * Holds an id and text, plus an ArrayList subtype for lists.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

class TwitterResponse(var id: Long? = null, var text: String? = null) {
    class TwitterResponseList : ArrayList<TwitterResponse>()
}
