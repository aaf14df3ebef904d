package shared.collections

/** A holder the network factory makes once when it loads; nothing is kept in it. */
class Container<T>
