/*
 * Holds a nullable id, plus an ArrayList subtype for lists of them.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Participation(var id: Long? = null) {
    class ParticipationsList : ArrayList<Participation>()
}
