/*
 * Defines a private FAQ base address, and JvmName names the Java facade class.
 */
@file:JvmName("FaqUIModelKt")

package com.melneren.oneapp.flex.model.entity.reservation

private const val FAQ_BASE_URL = "https://www.automaker.example/rental/faq.html"
