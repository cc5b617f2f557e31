package com.obvevio.x5.bean

/**
 * The paged list answer under its other name: the same class as ListData.
 */
typealias BaseList<T> = ListData<T>
