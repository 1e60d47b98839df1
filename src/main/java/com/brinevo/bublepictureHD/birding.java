package com.brinevo.bublepictureHD;

// Data holder class

public class birding { 
	 /**
	  * Holds one bronx record together with one long value. It has no behavior of its own.
	  */
	 public bronx lithium;
	 public long wonderland;
}
