/*
 * Square grid sizes; columns is also the row count.
 */
package com.alnetor.memento.domain.entity

enum class GridSize(val columns: Int) {
    GRID2x2(2), GRID3x3(3), GRID4x4(4)
}
