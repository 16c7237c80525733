/*
 * An empty class with no properties, used as ShopGoodsInfo's goodAttr type.
 */
package com.evrabex.project.config

class ShopGoodsAttr
