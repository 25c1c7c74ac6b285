/*
 * Holds one public static ItemModel list, null until some code assigns it.
 */
package com.zenredor.gujratirecipes.utils;

import com.zenredor.gujratirecipes.model.ItemModel;

import java.util.ArrayList;

public class constant {

	
public static ArrayList<ItemModel> list;

}
