/*
 * Shows a four-digit dial puzzle on the scene's HUD between set and det. Each touch-down on a
 * digit sprite steps its tile from 0 up to 9 and back to 0. Releasing the OK button compares the
 * four tiles with 1, 6, 8, 0, returning ec[0] on a match and ec[1] otherwise.
 */
package quiz.quizzes;

import isy.ogn.escape.mld.BTsprite;
import isy.ogn.escape.mld.Col;
import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class KinkoQuizClass extends QuizeClass{
	private AnimatedSprite[] number=new AnimatedSprite[4];
	private Sprite sp_back;
	private TiledTextureRegion ttr_num;
	private BTsprite bt_ok;
	public KinkoQuizClass(KeyListenScene psc) {
		super(psc);
		sp_back=psc.getsp("quiz","quiz_kinko");
		sp_back.setPosition(400f-sp_back.getWidth()/2f, 90f);
		// All four dials share this one tiled region.
		ttr_num=(TiledTextureRegion) sc.getanisp("quiz", "number", 5, 2).getTiledTextureRegion();
		for(int i=0;i<number.length;i++){
			number[i]=sc.getanisp(ttr_num);
			// Gives x = 180, 300, 420 and 540, keeping the dials 120 apart.
			number[i].setPosition(i*120+180, 200f);
		}
		bt_ok=sc.getbtsp("quiz", "bt_quizok");
		bt_ok.setPosition(400f-bt_ok.getWidth()/2f, 320f);
		getECs(sc.gd, sc.ma, "quiz/event_quiz_kinko");
	}

	@Override
	public void set() {
		sc.myhud.attachChild(sp_back);
		for(int i=0;i<number.length;i++){
			sc.myhud.attachChild(number[i]);
		}
		sc.myhud.attachChild(bt_ok);
	}

	@Override
	public EventClass myTouchEvent(TouchEvent pte) {
		if(pte.getAction()==TouchEvent.ACTION_DOWN){
			for(int i=0;i<number.length;i++){
				if(Col.hitcheck(sc, number[i])){
					int cn=number[i].getCurrentTileIndex();
					if(cn<9)number[i].setCurrentTileIndex(cn+1);
					else number[i].setCurrentTileIndex(0);
				}
			}
			// The button is checked on every touch-down, even one that also turned a dial.
			bt_ok.checkTouch();
		}
		else if(pte.getAction()==TouchEvent.ACTION_UP||pte.getAction()==TouchEvent.ACTION_CANCEL){
			// Only a release that checkRelease accepts reads the dials; any other touch returns
			// null.
			if(bt_ok.checkRelease()){
				if(number[0].getCurrentTileIndex()==1&&number[1].getCurrentTileIndex()==6&&number[2].getCurrentTileIndex()==8&&number[3].getCurrentTileIndex()==0)return ec[0];
				else return ec[1];
			}
		}
		return null;
	}

	@Override
	public void det() {
		sc.myhud.detachChild(sp_back);
		for(int i=0;i<number.length;i++){
			sc.myhud.detachChild(number[i]);
		}
		sc.myhud.detachChild(bt_ok);
		bt_ok.scReset();
	}

}
