package com.soldavia.dormirbien;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

public class MainActivity extends Activity {
	boolean firstLoad = true;
	int myNum = 0;
	private boolean hasFlash;
	private boolean isSoundOn;
	public String sonidoareproducir = "water";
	public String tiemporeproduccion = "Off";
	public Handler handler = new Handler();
	Camera.Parameters params;
	MediaPlayer mp;
	ImageButton btnSwitch;
	public AnimationDrawable animation = new AnimationDrawable();
	private String tipoAlarma;
	public ImageView imagenMono;
	public Spinner spinnerTiempo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// volume control bar
		final AudioManager audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		SeekBar volControl = (SeekBar) findViewById(R.id.volbar);// seek bar
		// The bar runs from 0 to the music stream's maximum, so progress is used directly as the
		// volume index.
		volControl.setMax(maxVolume);// set the seek bar maximum to the system
										// maximum...
		volControl.setProgress(curVolume);// set the progress on the seek bar to
											// the system current value
		volControl
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Flags 0 changes the volume without showing the system volume panel.
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
								progress, 0);
					}
				});

		// spinner time
		spinnerTiempo = (Spinner) findViewById(R.id.spinnerTiempo);
		spinnerTiempo.setEnabled(false);
		spinnerTiempo.setClickable(false);
		
		

		// spinner selection
		final Spinner spinner = (Spinner) findViewById(R.id.spinner1);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The flag is shared by both spinners, so only the first callback from either one
				// is ignored.
				if (firstLoad) {
					spinner.setSelection(0);
					spinner.setSoundEffectsEnabled(false);

					firstLoad = false;
				} else {
					// takes selection on list and uses it for function of
					// spinner
					String SpinnerChoice = spinner.getItemAtPosition(position)
							.toString();
					
					// The label must be a key in GetClassCode, or null is stored and later used to
					// build the resource name.
					sonidoareproducir = GetClassCode.getCode(SpinnerChoice);
					
					Toast toast = Toast
							.makeText(getApplicationContext(), SpinnerChoice,
									Toast.LENGTH_SHORT);
					toast.show();
					tipoAlarma = SpinnerChoice;
					// Stops playback so the next switch-on uses the newly chosen sound.
					MainActivity.this.turnOffSound();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
				
		spinnerTiempo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {		
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
			
				if (firstLoad) {
					spinner.setSelection(0);
					spinner.setSoundEffectsEnabled(false);
					

					firstLoad = false;
				} else {
					String SpinnerChoice = spinnerTiempo.getItemAtPosition(
							position).toString();
					
					tiemporeproduccion = GetClassCode.getCode(SpinnerChoice);
					
					// Seconds become milliseconds for postDelayed: "90 min" gives 5400 * 1000 =
					// 5400000 ms. A null code from an unknown label makes parseInt throw.
					myNum = Integer.parseInt(tiemporeproduccion);
					myNum = myNum * 1000;
					Runnable stopTask = new Runnable() {
						public void run() {
							MainActivity.this.turnOffSoundSilently();
							spinnerTiempo.setSelection(0);
						}
					};
					// Drops any pending stop first, so only the latest timer choice counts. "Off"
					// (0) just cancels.
					MainActivity.this.handler.removeCallbacksAndMessages(null);
					if (myNum != 0) {
						Toast toast2 = Toast.makeText(getApplicationContext(),
								"Sound will stop in " + SpinnerChoice,
								Toast.LENGTH_SHORT);
						toast2.show();

						MainActivity.this.handler.postDelayed(stopTask,
								myNum);
					
					}

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		btnSwitch = (ImageButton) findViewById(R.id.btnSwitch);	

		hasFlash = true;
			
		// flip image of button
		toggleButtonImage();
		turnOffSound();
			
				
		// Switch button click event to toggle the sound on/off
		btnSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isSoundOn) {		
					// turn off sound
					turnOffSound();
				} else {
					// turn on sound
					turnOnSound();
				}
			}
		});
	}

	/*
	 * Turning on the sound
	 */
	@SuppressLint("NewApi")
	private void turnOnSound() {
		if (!isSoundOn) {
			// Must run before isSoundOn flips: with it still false, playSound starts the chosen
			// sound looping.
			playSound();
			// changing button/switch image
		
			isSoundOn = true;
			toggleButtonImage();
			animation = new AnimationDrawable();
			// Shows panda_zzz for 3000 ms, then three 1000 ms frames, a 6 s loop.
			animation.addFrame(getResources().getDrawable(R.drawable.panda_zzz), 3000);
			animation.addFrame(getResources().getDrawable(R.drawable.panda_zzz_1), 1000);
			animation.addFrame(getResources().getDrawable(R.drawable.panda_zzz_2), 1000);
			animation.addFrame(getResources().getDrawable(R.drawable.panda_zzz_3), 1000);
			animation.setOneShot(false);
			imagenMono = (ImageView)findViewById(R.id.imagenMono);
			 // setBackground needs API 16; older versions use setBackgroundDrawable.
			 if( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN ) {
				  imagenMono.setBackground(animation);
				} else {
				  imagenMono.setBackgroundDrawable(animation);	
				}	
			 animation.start();		
			

		}

	}

	/*
	 * Turning off the sound
	 */
	@SuppressLint("NewApi")
	private void turnOffSound() {
		if (isSoundOn) {
			// Runs while isSoundOn is still true, so playSound stops the loop and plays the
			// switch-off sound.
			playSound();
			// changing button/switch image
			isSoundOn = false;
			toggleButtonImage();
			// Puts the timer spinner back on its first entry when playback stops.
			spinnerTiempo.setSelection(0);
			animation = new AnimationDrawable();
			animation.addFrame(getResources().getDrawable(R.drawable.panda), 1000);
			animation.setOneShot(true);
			imagenMono = (ImageView)findViewById(R.id.imagenMono);
			 if( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN ) {
				  imagenMono.setBackground(animation);
				} else {
				  imagenMono.setBackgroundDrawable(animation);	
				}	
			 animation.start();		
			
		}

	}
	/*
	 * Turning off the sound without the switch-off sound
	 */
	@SuppressLint("NewApi")
	private void turnOffSoundSilently() {
		if (isSoundOn) {
			// Stops without the switch-off sound. mp is set here because isSoundOn only becomes
			// true after playSound has created it.
			mp.stop();
			mp.release();
			// changing button/switch image
			isSoundOn = false;
			toggleButtonImage();
			spinnerTiempo.setSelection(0);
			animation = new AnimationDrawable();
			animation.addFrame(getResources().getDrawable(R.drawable.panda), 1000);
			animation.setOneShot(true);
			imagenMono = (ImageView)findViewById(R.id.imagenMono);
			 if( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN ) {
				  imagenMono.setBackground(animation);
				} else {
				  imagenMono.setBackgroundDrawable(animation);	
				}	
			 animation.start();		
			
		}

	}

	// Playing sound
	// plays the switch-off sound when turning off, otherwise loops the chosen sound
	private void playSound() {
		// Releases the stopped player before mp is replaced.
		if (isSoundOn) {
			mp.stop();
			mp.release();
			mp = MediaPlayer.create(MainActivity.this, R.raw.light_switch_off);
		} else {
		
			// The resource is found by name at runtime, so sonidoareproducir must name a file in
			// R.raw. getIdentifier returns 0 when none matches.
			int resID = getResources()
					.getIdentifier("com.soldavia.dormirbien:raw/" + sonidoareproducir, null,
							null);
			mp = MediaPlayer.create(MainActivity.this, resID);
			mp.setLooping(true);
		}

		// A looping player never completes, so in practice only the switch-off sound is released
		// here.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		// starting the sound
		mp.start();

	}

	/*
	 * Toggle switch button images changing image states to on / off
	 */
	private void toggleButtonImage() {
		if (isSoundOn) {
			btnSwitch.setImageResource(R.drawable.btn_switch_on);	
			// The timer spinner can only be used while a sound is playing.
			spinnerTiempo.setEnabled(true);
			spinnerTiempo.setClickable(true);	
		} else {
			btnSwitch.setImageResource(R.drawable.btn_switch_off);	
			spinnerTiempo.setEnabled(false);
			spinnerTiempo.setClickable(false);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the pending sleep timer and releases the player, so no sound outlives the screen.
		handler.removeCallbacksAndMessages(null);
		if (mp != null) {
			mp.release();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

}
