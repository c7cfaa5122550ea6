/*
 * Holds a genre's name, id, logo and explicit flag; equality and hashing use the id alone, so
 * entries sharing an id collapse into one in sets.
 */
package com.melneren.oneapp.xcapp.details.iheartradio

data class GenreData(val name:String, val id:Int, val logo:String, val explicit:Boolean){
    override fun equals(other: Any?): Boolean {
        if(this === other){return true}
        if(other?.javaClass != GenreData::class.java){return false}
        other as GenreData
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "$id:$name"
    }
}
