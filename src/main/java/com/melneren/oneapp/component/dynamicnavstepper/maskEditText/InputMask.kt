package com.melneren.oneapp.component.dynamicnavstepper.maskEditText

/**
 * If mask is null, an IllegalStateException will be thrown.
 *
 */
class InputMask(
    mask: String?,
    private val maskCharacter: Char,
    private val enforceMaskLength: Boolean
) {

    /**
     * Always non-null: init throws IllegalStateException when the constructor receives a null
     * mask.
     */
    private val mask: String

    /**
     * @return true if the input should be limited to the length of the mask.
     */
    fun isEnforceMaskLength(): Boolean = enforceMaskLength

    /**
     * @return the mask.
     */
    fun getMask(): String = mask

    /**
     * @return the placeholder character used in the mask.
     */
    fun getMaskCharacter(): Char = maskCharacter

    /**
     * Returns a new instance of InputMask with the mask substring of the current instance.
     *
     * @param startIndex
     * @param endIndex
     * @return a new mask instance.
     */
    fun substringMask(startIndex: Int, endIndex: Int = mask.length): InputMask {
        // The builder copies the mask character and length flag; only the mask text is replaced.
        val builder: Builder = Builder(this)
        // Throws IndexOutOfBoundsException for indices outside the mask. Example: mask "##-##"
        // with startIndex 3 gives "##".
        return builder.setMask(mask.substring(startIndex, endIndex)).build()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Compares exact classes, so an instance of any other class, a subclass included, is never
        // equal.
        if (obj == null || InputMask::class.java != obj.javaClass) {
            return false
        }

        val inputMask: InputMask = obj as InputMask
        if (maskCharacter != inputMask.maskCharacter) return false
        if (enforceMaskLength != inputMask.enforceMaskLength) return false
        return mask == inputMask.mask
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal masks hash alike.
        var result: Int = mask.hashCode()
        result = 31 * result + maskCharacter.code
        result = 31 * result + if (enforceMaskLength) 1 else 0
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(InputMask::class.java.simpleName).append("[")
        sb.append("mask=").append(mask)
        sb.append(", maskCharacter=").append(maskCharacter)
        sb.append(", enforceMaskLength=").append(enforceMaskLength)
        sb.append("]")
        return sb.toString()
    }

    /**
     *
     * Builds a new [InputMask]. Can be used to modify the mask of an existing [InputMask].
     *
     */
    class Builder {
        /**
         * Stays nullable here; build() with a null mask throws from InputMask's init.
         */
        private var mask: String?
        private var maskCharacter: Char = '#'
        private var enforceMaskLength = true

        constructor(inputMask: InputMask) {
            mask = inputMask.getMask()
            maskCharacter = inputMask.getMaskCharacter()
            enforceMaskLength = inputMask.isEnforceMaskLength()
        }

        /**
         * Builds and returns a new instance of [InputMask]. Any modifications that
         * have occurred on this builder instance will apply to the returned object.
         *
         * @return a new instance of InputMask .
         */
        fun build(): InputMask {
            return InputMask(mask, maskCharacter, enforceMaskLength)
        }

        /**
         * Sets a new mask for this builder.
         *
         * @param mask - the new mask
         * @return this builder instance
         */
        fun setMask(mask: String?): Builder {
            this.mask = mask
            return this
        }


    }

    init {
        this.mask = mask ?: throw IllegalStateException("Mask not defined!")
    }
}
