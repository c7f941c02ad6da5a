/*
 * Holds an id and code, plus an ArrayList subtype for lists.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Program(var id: Long? = null, var code: String? = null) {
    class ProgramsList : ArrayList<Program>()
}
