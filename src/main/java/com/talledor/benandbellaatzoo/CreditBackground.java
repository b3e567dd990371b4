/*
 * Shows a credits screen whose links open only after the user passes a parental gate. Each link
 * tap records its view id in buttonClickedID and calls coppaPopup, which shows an overlay with
 * three random digits spelled as words and wires the keypad. Digit taps fill three blank buttons
 * left to right, and filling the third triggers checkAnswer. A match runs openLink, which branches
 * on the stored id to start a view or send intent, then hides the overlay. coppaPopup must run
 * before setRandomNumberString, because it assigns the blank buttons that method resets.
 */
package com.talledor.benandbellaatzoo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.HelpInfo;

import java.util.Random;

public class CreditBackground extends Activity{
	private RelativeLayout coppaPopup;
	
	/**
	 * Three-digit target built by setRandomNumberString and compared in checkAnswer; it is
	 * replaced on every coppaPopup call.
	 */
	private int finalNumber = 0;
	
	/**
	 * The three answer slots; the text "_" marks a slot as empty, and the fill, backspace and
	 * check logic all rely on that marker.
	 */
	private Button blankBtn1;
	private Button blankBtn2;
	private Button blankBtn3;
	/**
	 * View id of the link that opened the gate; it is read later by openLink, so each link
	 * listener must set it before calling coppaPopup.
	 */
	private int buttonClickedID;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_background);

		// Hides the navigation keys once here; onResume does it again on each return to the
		// screen.
		CommonVariables.hideNavigationKeys(this);
		
		findViewById(R.id.llRecommendedMail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.llRecommendedMail; 
				coppaPopup();
			}
		});
		
		findViewById(R.id.llPublishSite).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.llPublishSite;
				coppaPopup();
			}
		});
		
		findViewById(R.id.tv_benandbella_com).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.tv_benandbella_com; 
				coppaPopup();
			}
		});
		
		findViewById(R.id.llAppraiter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.llAppraiter; 
				coppaPopup();
			}
		});
		
		findViewById(R.id.llCopyRight).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.llCopyRight;
				coppaPopup();
			}
		});
		
		findViewById(R.id.llBenandBellaApps).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.llBenandBellaApps;
				coppaPopup();
			}
		});
		
		findViewById(R.id.llBenandBellaKaraokeApps).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.llBenandBellaKaraokeApps;
				coppaPopup();
			}
		});
		
		findViewById(R.id.tvPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.tvPrivacyPolicy;
				coppaPopup();
			}
		});
		
		findViewById(R.id.tvContactUs).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonClickedID = R.id.tvContactUs;
				coppaPopup();
			}
		});
		
		findViewById(R.id.ivCrossIcon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		
		// Help opens HelpInfo with type "Help" after clearing the shared privacy-policy flag,
		// which the privacy-policy branch of openLink sets to true.
		findViewById(R.id.ivHelpIcon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CommomVariableClasses.isPrivacyPolicyClicked = false;
				Intent i = new Intent(CreditBackground.this, HelpInfo.class);
				
				i.putExtra("type", "Help");
				startActivity(i);
			}
		});
	}
	
	// Parental gate: the chosen link opens only after the spelled-out three digits are typed in.
	public void coppaPopup(){
		// Views and listeners are looked up again on every call, so reopening the gate rebinds the
		// same listeners and shows a fresh number.
		coppaPopup = (RelativeLayout)findViewById(R.id.coppaRelativeLayout);
		coppaPopup.setVisibility(RelativeLayout.VISIBLE);
		
		blankBtn1 = (Button)findViewById(R.id.blank1Btn);
		blankBtn2 = (Button)findViewById(R.id.blank2Btn);
		blankBtn3 = (Button)findViewById(R.id.blank3Btn);
		
		TextView numberInTextTV = (TextView)findViewById(R.id.numbersInTextTV);
		// Must come after the blank buttons are assigned above, because setRandomNumberString
		// writes "_" into them.
		numberInTextTV.setText(setRandomNumberString());
		
		Button number0Btn = (Button)findViewById(R.id.number0Btn);
		Button number1Btn = (Button)findViewById(R.id.number1Btn);
		Button number2Btn = (Button)findViewById(R.id.number2Btn);
		Button number3Btn = (Button)findViewById(R.id.number3Btn);
		Button number4Btn = (Button)findViewById(R.id.number4Btn);
		Button number5Btn = (Button)findViewById(R.id.number5Btn);
		Button number6Btn = (Button)findViewById(R.id.number6Btn);
		Button number7Btn = (Button)findViewById(R.id.number7Btn);
		Button number8Btn = (Button)findViewById(R.id.number8Btn);
		Button number9Btn = (Button)findViewById(R.id.number9Btn);
		
		ImageButton backSpaceBtn = (ImageButton)findViewById(R.id.backSpaceBtn);
		
		number0Btn.setOnClickListener(numberOnClickListener);
		number1Btn.setOnClickListener(numberOnClickListener);
		number2Btn.setOnClickListener(numberOnClickListener);
		number3Btn.setOnClickListener(numberOnClickListener);
		number4Btn.setOnClickListener(numberOnClickListener);
		number5Btn.setOnClickListener(numberOnClickListener);
		number6Btn.setOnClickListener(numberOnClickListener);
		number7Btn.setOnClickListener(numberOnClickListener);
		number8Btn.setOnClickListener(numberOnClickListener);
		number9Btn.setOnClickListener(numberOnClickListener);
		// One shared listener handles all ten digit keys and the backspace key, branching on the
		// view id.
		backSpaceBtn.setOnClickListener(numberOnClickListener);
		
		ImageView closeImage = (ImageView) findViewById(R.id.ivClose);
		closeImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing only hides the overlay; buttonClickedID and the entered digits stay
				// until the next coppaPopup call resets them.
				coppaPopup.setVisibility(RelativeLayout.GONE);
			}
		});
	}
	
	/**
	 * Builds both the spoken prompt and finalNumber in one pass, so the prompt always matches the
	 * expected answer. Example: digits 4, 0, 7 give finalNumber 0*10+4=4, then 40, then 407, and
	 * the text "four, zero, seven".
	 */
	private String setRandomNumberString() {
		String[] numberArray =  new String[]{"zero", "one", "two" , "three", "four", "five", "six", "seven", "eight", "nine"};
		StringBuilder numberInString = new StringBuilder();
		// Reset so a reopened gate does not carry the previous number forward.
		finalNumber = 0;

		blankBtn1.setText("_");
		blankBtn2.setText("_");
		blankBtn3.setText("_");
		
		for(int i=0; i<3; i++){
			// Each digit is drawn independently from 0 to 9, so repeats and a leading zero can
			// occur. With digits 0, 5, 3 the target is 53, and checkAnswer still matches it as
			// 0*100+5*10+3.
			int numberDigit = (new Random().nextInt(10));
			finalNumber = finalNumber * 10 + numberDigit;

			// The separator goes after only the first two words, so no comma trails the last one.
			if(i < 2)
				numberInString.append(numberArray[numberDigit]).append(", ");
			else
				numberInString.append(numberArray[numberDigit]);
		}
		
		String numberString = numberInString.toString();
		
		return numberString;
	}

	
	private final View.OnClickListener numberOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.number0Btn) {
				enterNumbers("0");
			} else if (id == R.id.number1Btn) {
				enterNumbers("1");
			} else if (id == R.id.number2Btn) {
				enterNumbers("2");
			} else if (id == R.id.number3Btn) {
				enterNumbers("3");
			} else if (id == R.id.number4Btn) {
				enterNumbers("4");
			} else if (id == R.id.number5Btn) {
				enterNumbers("5");
			} else if (id == R.id.number6Btn) {
				enterNumbers("6");
			} else if (id == R.id.number7Btn) {
				enterNumbers("7");
			} else if (id == R.id.number8Btn) {
				enterNumbers("8");
			} else if (id == R.id.number9Btn) {
				enterNumbers("9");
			} else if (id == R.id.backSpaceBtn) {
				backSpaceClicked();
			}
		}
	};
	
	
	/**
	 * Clears the rightmost filled slot, which undoes the last digit entered. With every slot blank
	 * it does nothing.
	 */
	private void backSpaceClicked() {
		if(!(isAnswerButtonBlank(blankBtn3))){
			blankBtn3.setText("_");
		}else if(!isAnswerButtonBlank(blankBtn2)){
			blankBtn2.setText("_");
		}else if(!isAnswerButtonBlank(blankBtn1)){
			blankBtn1.setText("_");
		}
	}

	private boolean isAnswerButtonBlank(Button button) {
		return button.getText().toString().equals("_");
	}

	/**
	 * Fills the leftmost blank slot. Once all three are filled, further digit taps are ignored
	 * until backspace clears a slot. This is why a wrong answer, which leaves all three filled,
	 * needs a backspace before a retry.
	 */
	private void enterNumbers(String number) {
		if(isAnswerButtonBlank(blankBtn1)){
			blankBtn1.setText(number);
		}else if(isAnswerButtonBlank(blankBtn2)){
			blankBtn2.setText(number);
		}else if(isAnswerButtonBlank(blankBtn3)){
			blankBtn3.setText(number);
			
			// Checked only when the third slot is filled, so the parses in checkAnswer always see
			// three digit strings.
			checkAnswer();
		}
	}

	private void checkAnswer() {
		int answer;
		// Rebuilds the number from the slots by place value, for example "4","0","7" gives
		// 400+0+7=407, for comparison with finalNumber.
		answer = Integer.parseInt(blankBtn1.getText().toString())*100 + Integer.parseInt(blankBtn2.getText().toString())*10 + Integer.parseInt(blankBtn3.getText().toString());
		if(answer == finalNumber){
			openLink();
			// On a mismatch, nothing happens and the overlay stays open with the wrong digits
			// shown.
			coppaPopup.setVisibility(RelativeLayout.GONE);
		}
	}

	/**
	 * Branches on buttonClickedID; an id with no branch here opens nothing, though checkAnswer
	 * still hides the overlay.
	 */
	private void openLink() {
		Intent mailIntent;
		if(buttonClickedID == R.id.llRecommendedMail){
			String strHTML = "'Ben and Bella Games' App is the new way of easy learning, developed for kids. The idea is to create a fun yet informative and easy to understand app, which children can relate to. Recommend this amazing app to your friends and experience the fun together. Download the app from the following link: <a href=\""+ "http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo" + "\">"+"http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo"+"</a>";
			mailIntent = new Intent(Intent.ACTION_SEND);
			mailIntent.setType("text/html");
			mailIntent.putExtra(Intent.EXTRA_EMAIL, "");
			mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Ben & Bella Games");
			mailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(strHTML));
			// A chooser is used, so the user picks the sending app each time rather than a default
			// being used.
			startActivity(Intent.createChooser(mailIntent, "Send Email"));
		} else if(buttonClickedID == R.id.llPublishSite){
			mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.publisher-site.example"));
			startActivity(mailIntent);
		} else if(buttonClickedID == R.id.tv_benandbella_com){
			mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://game-site.example/"));
			startActivity(mailIntent);
		} else if(buttonClickedID == R.id.llAppraiter){
			mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.talledor.benandbellaatzoo"));
			// Only the market link is guarded: if no installed app handles the market scheme, the
			// failure is logged and the screen stays as it is.
			try {
				startActivity(mailIntent);
			} catch (ActivityNotFoundException e) {
				Log.d("Credits", "No app handles the market link");
			}
		} else if(buttonClickedID == R.id.llCopyRight){
			mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.game-site.example"));
			startActivity(mailIntent);
		} else if(buttonClickedID == R.id.llBenandBellaApps){
			mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.talledor.benandbellaar&hl=en_US"));
			startActivity(mailIntent);
		} else if(buttonClickedID == R.id.llBenandBellaKaraokeApps){
			mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.BenandBella_KaraokeShow&hl=en_US"));
			startActivity(mailIntent);
		} else if(buttonClickedID==R.id.tvPrivacyPolicy){
			// Set before launching so that other screens reading the shared flag can tell the
			// privacy policy was opened.
			CommomVariableClasses.isPrivacyPolicyClicked = true;
			Uri uri = Uri.parse("https://game-site.example/privacy-policy-cookie-restriction-mode");
			Intent mailImage = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(mailImage);
		} else if(buttonClickedID == R.id.tvContactUs) {
			mailIntent = new Intent(Intent.ACTION_SEND);
			mailIntent.setType("text/html");
			mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@studio-mail.example"});
			mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Android App: Ben & Bella Games");
			mailIntent.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(mailIntent, "Send Email"));
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Clears the home screen's info-icon flag after the default back handling finishes this
		// activity.
		HomeScreenActivity.isInfoIconClicked = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied on each resume, so the keys are hidden again after returning from a launched
		// link, chooser or help screen.
		CommonVariables.hideNavigationKeys(this);
	}
}
