/*
 * Checks how obvious parses the ad string. Eight comma pieces fill its fields in order; spaces are
 * dropped, the network is lower-cased and extra pieces are ignored. Fewer pieces or a bad number
 * leave every field zero or empty.
 */
package com.brinevo.bublepictureHD;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The ad parameter string: "limit,clicks,delay,first,every,budget,network,adid". */
public class obviousTest
{
	static String parsed(obvious p)
	{
		// Joins the fields in input order so that one string compares them all.
		return p.showLimit + "," + p.clickLimit + "," + p.delay + "," + p.first + "," + p.every + "," + p.budget + "," + p.network + "," + p.adId;
	}

	@Test
	public void eightPiecesFillTheValuesInOrder()
	{
		assertEquals("5,3,2000,1,4,100,admob,exit-ad", parsed(new obvious(" 5,3,2 000,1,4,100, AdMob ,exit-ad,more")));
	}

	@Test
	public void fewerPiecesOrANonNumberLeaveAllEmpty()
	{
		assertEquals("0,0,0,0,0,0,,", parsed(new obvious("5,3,2000,1,4,100,admob")));
		assertEquals("0,0,0,0,0,0,,", parsed(new obvious("5,3,2s,1,4,100,admob,exit-ad")));
	}

	@Test
	public void everyIsRaisedToAtLeastOne()
	{
		// An "every" of -4 comes out as 1.
		assertEquals("5,3,2000,1,1,100,admob,exit-ad", parsed(new obvious("5,3,2000,1,-4,100,admob,exit-ad")));
	}
}
