package app.debug.support

import kotlin.random.Random

/** Picks one of its items at random, each as likely as its weight among all weights. */
class WeightedPicker<T> {

    /** An item with the weight it was added with. */
    class WeightedItem<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<WeightedItem<T>>()

    fun addItem(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items.add(item)
    }

    fun pick(): WeightedItem<T> {
        var point = Random.nextInt(items.sumOf { it.weight })
        for (item in items) {
            point -= item.weight
            if (point < 0) return item
        }
        return items.last()
    }

    fun config(): WeightedItem<T> = pick()
}
