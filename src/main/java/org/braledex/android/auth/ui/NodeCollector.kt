/*
 * Pairs a Node with a reassignable previousNode, null by default, and implements Serializable.
 */
package org.braledex.android.auth.ui

import java.io.Serializable

import org.braledex.android.auth.Node

class NodeCollector(val node: Node, var previousNode: Node? = null) : Serializable
