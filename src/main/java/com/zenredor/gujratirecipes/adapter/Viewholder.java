/*
 * Package-private holder for a single category-name TextView.
 */
package com.zenredor.gujratirecipes.adapter;

import android.widget.TextView;

class Viewholder {
	
	TextView Catname;

}
