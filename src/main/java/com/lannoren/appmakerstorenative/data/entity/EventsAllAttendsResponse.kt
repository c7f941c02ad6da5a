/*
 * Holds just one nullable id, which starts out as null.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsAllAttendsResponse(var id: Long? = null)
