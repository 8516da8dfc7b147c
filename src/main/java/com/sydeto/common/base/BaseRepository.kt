/*
 * An empty open base class with no members or behavior to inherit.
 */
package com.sydeto.common.base

open class BaseRepository {
}
