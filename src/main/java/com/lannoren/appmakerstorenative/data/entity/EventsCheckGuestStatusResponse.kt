/*
 * Holds an id and status string, plus an ArrayList subtype for lists.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsCheckGuestStatusResponse(var id: Long? = null, var status: String? = null) {
    class EventsCheckGuestStatusResponseList : ArrayList<EventsCheckGuestStatusResponse>()
}
