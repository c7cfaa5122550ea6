/*
 * An IOException with no message or cause, so any IOException handler also catches it.
 */
package com.melneren.oneapp.network.Exceptions

import java.io.IOException

class NoNetworkException : IOException()
