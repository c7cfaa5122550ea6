/*
 * Picks a title and a description for the service promotion from a brand flag, a region code and a
 * language code. The when tests its branches in order, and the first branch whose brand, region
 * and language all match supplies the pair. Region and language are compared ignoring case, and a
 * null code matches no listed value. Each branch accepts only en, fr or es, and anything else
 * falls to the final default.
 */
package com.melneren.oneapp.util

fun getServiceText(isToyota: Boolean, region: String?, language: String?): Pair<String, String> {
    val ourServiceMessage = when {
        // When the flag is true and the region is us, all three languages share one English pair.
        isToyota && region.equals("us", ignoreCase = true) &&
                (language.equals("en", ignoreCase = true) || language.equals("fr", ignoreCase = true) ||
                        language.equals("es", ignoreCase = true)) -> Pair(
            "Toyota Service",
            "Toyota certified technicians have years of experience providing remarkable service."
        )

        // For pr, en and fr both return the English pair, and only es returns the Spanish one.
        isToyota && region.equals("pr", ignoreCase = true) &&
                (language.equals("en", ignoreCase = true) || language.equals("fr", ignoreCase = true) ||
                        language.equals("es", ignoreCase = true)) -> if (language.equals("en", ignoreCase = true))Pair(
            "Toyota Service",
            "Toyota certified technicians have years of experience providing remarkable service."
        )
        else if (language.equals("fr", ignoreCase = true)) Pair(
            "Toyota Service",
            "Toyota certified technicians have years of experience providing remarkable service."
        )
        else Pair("Servicio Toyota","Los técnicos certificados de Toyota tienen años de experiencia proporcionando un servicio notable.")

        // For ca, only fr returns the French pair; en and es both return the English one.
        isToyota && region.equals("ca", ignoreCase = true) &&
                (language.equals("en", ignoreCase = true) || language.equals("fr", ignoreCase = true) ||
                        language.equals("es", ignoreCase = true)) -> if (language.equals("en", ignoreCase = true))Pair(
            "Toyota Service Department",
            "Toyota trained technicians have years of experience providing remarkable service."
        )
        else if (language.equals("fr", ignoreCase = true)) Pair(
            "Département du service Toyota",
            "Les techniciens formés par Toyota ont de nombreuses années d’expérience dans la prestation d’un service remarquable."
        )
        else Pair(
            "Toyota Service Department",
            "Toyota trained technicians have years of experience providing remarkable service."
        )

        // When the flag is false, us likewise gives the same English pair for all three languages.
        !isToyota && region.equals("us", ignoreCase = true) &&
                (language.equals("en", ignoreCase = true) || language.equals("fr", ignoreCase = true) ||
                        language.equals("es", ignoreCase = true)
                        ) -> Pair(
            "Service by Lexus",
            "Lexus certified technicians have years of experience providing remarkable service."
        )

        // This uses the same split as the true-flag pr branch: es gets Spanish, and en and fr get
        // English.
        !isToyota && region.equals("pr", ignoreCase = true) &&
                (language.equals("en", ignoreCase = true) || language.equals("fr", ignoreCase = true) ||
                        language.equals("es", ignoreCase = true)) -> if (language.equals("en", ignoreCase = true))Pair(
            "Service by Lexus",
            "Lexus certified technicians have years of experience providing remarkable service."
        )
        else if (language.equals("fr", ignoreCase = true)) Pair(
            "Service by Lexus",
            "Lexus certified technicians have years of experience providing remarkable service."
        )
        else Pair("Servicio de Lexus","Los técnicos certificados de Lexus tienen años de experiencia proporcionando un servicio notable.")

        // Example: flag false, region "CA" and language "FR" match here ignoring case and return
        // the French pair.
        !isToyota && region.equals("ca", ignoreCase = true) &&
                (language.equals("en", ignoreCase = true) || language.equals("fr", ignoreCase = true) ||
                        language.equals("es", ignoreCase = true)) -> if (language.equals("en", ignoreCase = true)) Pair(
            "Lexus Precision Service",
            "Lexus Academy trained technicians have the knowledge and expertise at providing exceptional service."
        )
        else if (language.equals("fr", ignoreCase = true)) Pair(
            "Service de précision Lexus",
            "Les techniciens formés par l’Académie Lexus ont les connaissances et l’expertise pour vous offrir un service exceptionnel."
        )
        else Pair("Lexus Precision Service", "Lexus Academy trained technicians have the knowledge and expertise at providing exceptional service.")
    else -> Pair(
        "Toyota Service",
        "Toyota certified technicians have years of experience providing remarkable service."
    )
}
    // The default pair matches the true-flag us pair whatever the flag, so an unknown region, an
    // unlisted language or a null code always yields it.
    return ourServiceMessage


}
