/*
 * Pairs an FAQ question with its answer page, which has a default.
 */
package com.melneren.oneapp.flex.model.entity.reservation

data class Faq(val question: String, val url: String = "https://www.automaker.example/rental/faq.html")
