/*
 * A mutable holder for one nullable id, null by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsRefuseAttendResponse(var id: Long? = null)
