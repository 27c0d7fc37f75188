/*
 * Receives the repeating alarm broadcast and posts a status-bar notification holding one
 * motivational quote chosen at random. The quote index is drawn once, when the receiver is
 * constructed, so every notification this instance posts uses the same quote. Tapping the
 * notification opens Notify_Joke, which reads the quote back from the "contentt" extra. The alarm
 * itself is started and cancelled from the Bookmark and Notify_Joke menus.
 */
package com.ralridex.ralridex_034_motivation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
	/**
	 * Index into quotes that stays fixed for the life of this instance; both posts in onReceive
	 * and the expanded text in generateNotification read it.
	 */
	private int randomIndex ;
	/**
	 * Must equal the action string that Bookmark and Notify_Joke put on the alarm intent, or the
	 * second branch of onReceive never runs.
	 */
	private final String ALARM_ACTION = "com.ralridex.ralridex_008_trati_ina_misale.ACTION";
	
	 /**
	  * Holds 55 entries, indexes 0 to 54. The constructor draws its index from quotes.length, so
	  * quotes can be added or removed here alone.
	  */
	 final String[] quotes = {
   	       "“There has never been a meaningful life built on easy street.” ~ John Paul Warren	",
    	   "“The here and now is all we have, and if we play it right it’s all we’ll need.” ~ Ann Richards	",
    	   "“You become what you believe.” ~ Oprah Winfrey	",
   	       "“Times will change for the better when you change.” ~ Maxwell Maltz	",
    	   "“It is never too late to be what you might have been.” ~ George Eliot	",
    	   "“Not all dreamers are winners, but all winners are dreamers.” ~ Mark Gorman	",
    	   "“There are no traffic jams along the extra mile.” ~ Roger Staubach	",
    	   "“First say to yourself what you would be; and then do what you have to do.” ~ Epictetus	",
    	   "“A person who never made a mistake never tried anything new.” ~ Albert Einstein	",
    	   "“At the end of the day, let there be no excuses, no explanations, no regrets.” ~ Steve Maraboli	",
    	   "“When I let go of what I am, I become what I might be.” ~ Lau Tzu	",
    	   "“Build your own dreams, or someone else will hire you to build theirs.” ~ Farrah Gray	",
    	   
    	   "“You may have to fight a battle more than once to win it.” ~ Margaret Thatcher	",
    	   "“Start where you are. Use what you have. Do what you can.” ~ Arthur Ashe	",
    	   "“Don’t let what you cannot do interfere with what you can do.” ~ John R. Wooden	",
    	   "“Everything you’ve ever wanted is on the other side of fear.” ~ George Adair	",
    	   "“Failure is the condiment that gives success its flavor.” ~ Truman Capote	",
    	   "“Believe you can and you’re halfway there.” ~ Theodore Roosevelt	",
    	   "“The only person you are destined to become is the person you decide to be.” ~ Ralph Waldo Emerson	",
    	   "“Fortune sides with him who dares.” ~ Virgil	",
    	   "“You miss 100% of the shots you don’t take.” ~ Wayne Gretzky	",
    	   "“Motivation is what gets you started. Habit is what keeps you going.” ~ Jim Ryun	",
    	   "“The only place where success comes before work is in the dictionary.” ~ Vince Lombardi	",
    	   "“The more we do the more we can do.” ~ William Hazlitt	",
    	   "“Success is the sum of small efforts, repeated day in and day out.” ~ Robert Collier	", 
    	   "“You just can’t beat the person who never gives up.” ~ Babe Ruth	",
    	   "“When you stop chasing the wrong things you give the right things a chance to catch you.” ~ Lolly Daskal	", 
    	   "“Only I can change my life. No one else can do it for me.” ~ Carol Burnett	",
    	   "“Opportunities don’t happen, you create them.” ~ Chris Grosser	", 
    	   "“You can’t wait for inspiration. You have to go after it with a club.” ~ Jack London	",
    	   "“Small deeds done are better than great deeds planned.” ~ Peter Marshall	", 
    	   "“Success is going from failure to failure with no loss of enthusiasm.” ~ Winston Churchill	",
    	   "“You can’t build a reputation on what you are going to do.” ~ Henry Ford	", 
    	   "“There is always room at the top.” ~ Daniel Webster	",
    	   "“What you do today can improve all your tomorrows.” ~ Ralph Marston	", 
    	   "“Your own resolution to succeed is more important than any other.” ~ Abraham Lincoln	",
    	   "“I’d rather attempt to do something great and fail, than to attempt nothing and succeed.” ~ Robert H. Schuller	", 
    	   "“Act as if what you do makes a difference. It does.” ~ William James	",
    	   "“Either you run the day or the day runs you.” ~ Jim Rohn	", 
    	   "“If you can dream it, you can do it.” ~ Walt Disney	",
    	   "“Always do your best. What you plant now you will harvest later.” ~ Og Mandino	", 
    	   "“The secret of getting ahead is getting started.” ~ Mark Twain	",
    	   "“I’ve failed over and over and over again. And that is why I succeed.” ~ Michael Jordan	", 
    	   "“Step by step and the thing is done.” ~ Charles Atlas	",
    	   "“Do not watch the clock. Do what it does. Keep going.” ~ Sam Levenson	", 
    	   "“The wise does at once what the fool does at last.” ~ Baltasar Gracian	",
    	   "“Do not wait to strike till the iron is hot; but make it hot by striking.” ~ William Butler Yeats	", 
    	   "“One finds limits by pushing them.” ~ Herbert Simon	",
    	   "“Go for it now. The future is promised to no one.” ~ Wayne Dyer	", 
    	   "“Leap, and the net will appear.” ~ John Burroughs	",
    	   "“It’s always too early to quit.” ~ Norman Vincent Peale	", 
    	   "“Well done is better than well said.” ~ Benjamin Franklin	",
    	   "“Even if you fall on your face you’re still moving forward.” ~ Victor Kiam	", 
    	   "“You don’t have to be great to start, but you have to start to be great.” ~ Zig Ziglar	",
    	   "“It always seems impossible until it is done.” ~ Nelson Mandela	", 
    	
	  }; 
	 

	 public AlarmReceiver(){
		 // Math.random() is in [0, 1), so the cast yields 0 to 54. For example, 0.999 * 55 =
		 // 54.945 truncates to 54, the last quote, and 0.0 gives the first.
		 randomIndex = (int)(Math.random()*quotes.length);
	 }
	 
	@Override
	public void onReceive(Context context, Intent intent) {
		  // Every post uses notification id 0. When the action also matches below, the second post
		  // replaces this one, so only one notification stays visible.
		  generateNotification(context,quotes[randomIndex]+"!");
		String action = intent.getAction();
		if (ALARM_ACTION.equals(action)){
			generateNotification(context,quotes[randomIndex]+"!");
		}
	}

	/**
	 * Builds a notification whose ticker is message (the quote plus "!") and whose expanded text
	 * is the bare quote at randomIndex. It posts it under id 0, so a new alarm replaces any
	 * earlier unread one.
	 */
	private void generateNotification(Context context, String message){
		int icon = R.drawable.ic_launcher;
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = 
				(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		String title = context.getString(R.string.app_name);
		Intent notificationIntent = new Intent(context,Notify_Joke.class);
		
		// Notify_Joke reads this exact key to fill its text view, so both sides must keep the same
		// spelling.
		notificationIntent.putExtra("contentt",message);
		
		PendingIntent intent = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				 Notification notification = new Notification.Builder(context).setSmallIcon(icon).setTicker(message).setWhen(when).setContentTitle(title).setContentText(quotes[randomIndex]).setContentIntent(intent).build();
			     // Auto-cancel removes the notification once the user taps it.
			     notification.flags |= Notification.FLAG_AUTO_CANCEL ;
			     // Because the id is always 0, at most one quote notification from this app is
			     // shown at a time.
			     notificationManager.notify(0, notification);
	}
}
