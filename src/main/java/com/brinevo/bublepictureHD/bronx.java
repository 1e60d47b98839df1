/*
 * Plain holder of public string and long fields, which Gson fills from the stored "libs" JSON.
 */
package com.brinevo.bublepictureHD;

public class bronx {  
	/**
	 * Fields missing from the JSON stay null, so readers default registered31, registered32,
	 * registered41 and fran to empty strings.
	 */
	public String sajal,nand,registered11,nishita,registered12,fran,registered21,registered22,registered31,registered32,registered41,registered42;
	public long rust,owls,apoptosis,wisdom,viability;
}
