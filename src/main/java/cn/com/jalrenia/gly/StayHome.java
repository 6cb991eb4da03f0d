/*
 * Shows a grid of lodging entries, each with an image and a name, and opens a detail screen for
 * the tapped entry. onCreate inflates the layout, keeps the activity and grid in static fields and
 * requests a banner ad. onStart shows a loading dialog, replaces the shared list and starts a
 * worker thread that appends hard-coded entries and then posts message 0. The handler answers that
 * message by binding the list to the grid, wiring the click listener and dismissing the dialog.
 * The handler reads self, view_list, loading and datas, so onCreate and onStart must set them
 * before message 0 is handled.
 */
package cn.com.jalrenia.gly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.com.jalrenia.gly.constant.TenhooConstant.TabIds;
import cn.com.jalrenia.gly.dialog.LoadingDialog;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class StayHome extends BaseActivity {
	/**
	 * Set in onCreate; used as the adapter's context and, cast to Activity, to reach the hosting
	 * parent when a cell is tapped.
	 */
	static Context self;
	static GridView view_list;
	/**
	 * Created anew in each onStart and dismissed only by the handler's message 0 branch.
	 */
	static Dialog loading;
	/**
	 * Each map holds item_image, item_name, item_address, item_tel, item_price and item_info,
	 * though the grid shows only the first two; null until the first onStart runs.
	 */
	public static ArrayList<HashMap<String, Object>> datas = null;
	/**
	 * Only what == 0 does anything; any other code falls through the switch. An exception here is
	 * printed and swallowed, which skips loading.dismiss() and leaves the dialog on screen.
	 */
	static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 0:
					// The two arrays pair by index: the item_image value, a drawable resource id,
					// goes to R.id.item_image, and item_name goes to R.id.item_name, so their
					// orders must stay aligned.
					final SimpleAdapter Items = new SimpleAdapter(self, datas,
							R.layout.item, new String[] { "item_image",
									"item_name" }, new int[] { R.id.item_image,
									R.id.item_name });
					// A new adapter is built on every message, so each onStart rebinds the grid to
					// the list it just created.
					view_list.setAdapter(Items);
					view_list
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> adapter,
										View view, int position, long id) {
									// The listener runs later, outside the handler's try block, so
									// a parent that is not a TabStayGroup throws
									// ClassCastException from the click itself.
									TabStayGroup parent = (TabStayGroup) ((Activity) self)
											.getParent();
									Intent intent = new Intent(self,
											Detail.class);
									intent.putExtra("type", "stay");
									// The grid position doubles as the entry's index in datas,
									// because the adapter shows the maps in list order; tapping
									// the third cell sends 2, the third map appended below.
									intent.putExtra("id", position);
									// Hands the detail intent to the parent with push-left enter
									// and exit animations instead of starting it directly.
									parent.switchActivity(TabIds.TAB_CARD_FIRSTBIND, intent,
											R.anim.push_left_in,
											R.anim.push_left_out);
								}
							});

					// Dismissed only after the adapter and listener are in place, so the grid is
					// populated when the dialog goes away.
					loading.dismiss();
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_home);
		self = this;
		view_list = (GridView) findViewById(R.id.view_list);
		// The ad view must exist in R.layout.view_home, or findViewById returns null and loadAd
		// throws.
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
	}

	protected void onStart() {
		super.onStart();
		// The dialog is built on the parent activity's context, not this activity's.
		loading = new LoadingDialog(getParent(), R.style.MyProgessDialog);
		loading.show();
		// A fresh list each time onStart runs, as it does again when the app returns; the worker
		// appends to it.
		datas = new ArrayList<HashMap<String, Object>>();
		// Fill the list off the UI thread, then let the handler bind it
		new Thread() {
			@Override
			public void run() {
				try {
					// The map variable is reassigned to a fresh HashMap before each entry, so the
					// added entries never share one map.
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.nnhadj);
					map.put("item_name", "娜娜海岸度假旅馆");
					map.put("item_address", "福建厦门鼓浪屿龙头路8号（鼓浪屿码头正面100米）");
					map.put("item_tel", "0592-2066396/206639 ");
					map.put("item_price", "500RMB");
					map.put("item_info",
							"娜娜家庭旅馆是岛上最著名的旅馆，要提前至少半个月预订才会有房，设计独特、风格不一、房间开阔以及看得见风景的房间而闻名，而且每间房间都有不同风情的浴缸，让享受发挥到极致！");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.nykflg);
					map.put("item_name", "娜雅咖啡旅馆");
					map.put("item_address", "厦门市思明区鼓浪屿鹿礁路12号B座");
					map.put("item_tel", "（0592）2063588/ 2283179 ");
					map.put("item_price", "260RMB");
					map.put("item_info",
							"岛上最负盛名的家庭旅社。蓝墙白窗，很柔和的气息。由一幢古老的别墅改制，粗木和阳光搭成的天然装修。 ");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.ytxz);
					map.put("item_name", "悠庭小筑");
					map.put("item_address", "鼓浪屿泉州路66号");
					map.put("item_tel", "0592—2196971 ");
					// Entries with no known price store an empty string rather than leaving the
					// key out, so every map has the same six keys.
					map.put("item_price", "");
					map.put("item_info",
							"老房子改建的适合年轻人住的小旅馆。比较象宿舍的感觉。还是很乖的。不大的井井有条的小院子。有公共的大阳台。地理位置相对僻静点。据说房间比较便宜。");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.hllg);
					map.put("item_name", "画廊旅馆");
					map.put("item_address", "厦门市思明区复兴路67号");
					map.put("item_tel", "0592 208 6767");
					map.put("item_price", "");
					map.put("item_info",
							"这个旅馆的房间都是以画家命名的 也挺有趣的 只是好像离我活动的地方稍远 喜欢安静的可以去看看. ");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.hjbh);
					map.put("item_name", "海角八号");
					map.put("item_address", "鼓浪屿安海路32号 ");
					map.put("item_tel", "0592-2345103 ");
					map.put("item_price", "");
					map.put("item_info",
							"海角八号度假旅馆为您提供独特、清新、宁静、宽敞的住宿环境。旅馆在建筑设计上充分表达了融于情境、返璞归真的理念。一走进大堂，通透的空间让视野与巴厘岛直接相连，一座“美之岛”“神仙岛”风格的大堂印象。客房充满时尚、现代的设计语言，将巴厘岛风格演化至每一个细微的角落：墙纸、沙发、鲜花、小草、门牌号、床、露天观景大阳台地址：鼓浪屿安海路32号（东接八卦楼，西邻番婆楼，距码头步行6-7分钟左右 ");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.tldjlg);
					map.put("item_name", "桐菱度假旅馆");
					map.put("item_address", "厦门鼓浪屿兴化路一号");
					map.put("item_tel", "0592--2190018");
					map.put("item_price", "");
					map.put("item_info",
							"散发着古典的记忆，也存留着现代的气息，你想暂别喧嚣，这已然是你的心灵所归之地，你可以在每个角落独想沉寂，隐藏在山林里的cafe，是你能想象到的最完美的中西合璧。 ");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.ccj);
					map.put("item_name", "程程家旮旯旅馆");
					map.put("item_address", "厦门市思明区鼓浪屿鸡山路31号");
					map.put("item_tel", "0592-2068383");
					map.put("item_price", "100RMB");
					map.put("item_info",
							"在鼓浪屿码头边上，去海边、去中山路都近，生活特别方便。正宗的背包客聚集地。设施比较完备、可以无线有线上网、自助洗衣、自助厨房，床单很白，闽南红地砖。而且有一特别大的花园庭院，周围开满五颜六色的厦门市市花三角梅。");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.wpdphw);
					map.put("item_name", "外婆的澎湖湾");
					map.put("item_address", "厦门鼓浪屿复兴路75号 ");
					map.put("item_tel", "0592-2068118 2068228 ");
					map.put("item_price", "");
					map.put("item_info",
							"复兴路上，位置稍微偏了些，不过鼓浪屿就那么大，码头过去走路也就7,8分钟吧。比较安静。房间比较大，也很干净，周围都是树，早上被鸟叫醒的，中午知了叫的也很欢。");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.zsqn);
					map.put("item_name", "紫色青鸟");
					map.put("item_address", "厦门鼓浪屿内厝沃路31号 ");
					map.put("item_tel", "0592-2519120 ");
					map.put("item_price", "");
					map.put("item_info",
							"各种房间均有，价格适中、环境优美、卫生干净。 ");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.hzs);
					map.put("item_name", "花之声度假旅馆");
					map.put("item_address", "思明区永春路12号(近日光岩) ");
					map.put("item_tel", "0592-2521818 ");
					map.put("item_price", "");
					map.put("item_info",
							"美不胜收。打开窗户，阳光和花香扑面而来. ");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.xyxz);
					map.put("item_name", "馨韵小筑");
					map.put("item_address", "鼓浪屿福州路181号 ");
					map.put("item_tel", "0592-2065656/ 2053323 ");
					map.put("item_price", "");
					map.put("item_info",
							"福州路181号曾经是个老房子 木头的梁柱 红砖的建筑 梦想让她焕发了青春 现在 她叫Lucky Inn 没有刻意 没有虚浮 点点的田园风 家一般的感觉 来鼓浪屿 你可以选择这样一个舒适的行走方式 也可以翻开一页关于田园、梦想和家的故事  ");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.xlg);
					map.put("item_name", "喜林阁家庭旅馆");
					map.put("item_address", "厦门鼓浪屿鸡山路1号之一  ");
					map.put("item_tel", "0592-2066388 2090388 ");
					map.put("item_price", "300RMB");
					map.put("item_info",
							"这里就象是在岛上的另一个小家一样，有烧烤区、放映室、自助厨房、小花园。。应有尽有 ");
					datas.add(map);

					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.lsf);
					map.put("item_name", "林氏府公馆酒店");
					map.put("item_address", "思明区鼓浪屿鹿礁路11-19号 ");
					map.put("item_tel", "0592-7398888 ");
					map.put("item_price", "");
					map.put("item_info",
							"林氏府公馆酒店，以前是一处低调奢华的私家领地。始建于1895年的林氏府，至今已有百年历史，原是清末民初东南第一名门望族林氏家族所居府第。");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.qhzy);
					map.put("item_name", "琴海庄园");
					map.put("item_address",
							"鼓浪屿鼓声路2号鸡母山公园  ");
					map.put("item_tel", "0592-2023623");
					map.put("item_price", "");
					map.put("item_info",
							"位于鼓浪屿中心鸡母山公园里，地势较高，三面看海一面看山，躺在一楼的床上即可饱览海景。建筑面积近千平米，三个海景花园两千平米，园中百年古树两棵，水果花木无数，钢琴三台。与最富特色泉州路相连，与钢琴家殷承宗门对门，日光岩百鸟园近在咫尺，菽庄花园、三一堂、两个海滨浴场几分钟即到。蒋介石1920年偶经此地，喜欢上这里的景致环境主动要求在此租住过20几天。");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.whl);
					map.put("item_name", "望海楼沙滩旅馆");
					map.put("item_address", "厦门思明区鼓浪屿漳州路3号 ");
					map.put("item_tel", "0592-2068822 ");
					map.put("item_price", "");
					map.put("item_info",
							"坐落于鼓浪屿最大的天然海滨浴场---港仔后沙滩西岸，距离鼓浪屿著名景点日光岩和菽庄花园仅有几步之遥，到鼓浪屿别墅码头也只有200米左右的路程。内部装饰风格浪漫休闲，每间客房都带独立的全海景阳台。");
					datas.add(map);
					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.life);
					map.put("item_name", "12life家庭旅馆");
					map.put("item_address", "鼓浪屿公平路2号（三一堂背面） ");
					map.put("item_tel", "0592-6650111 ");
					map.put("item_price", "");
					map.put("item_info",
							"在“三一堂”的旁边，在岛的中心，里泉州路、龙头路也比较近，又不想繁华地那么吵，呆在院子了非常非常的安静，而且时常会听到钢琴声");
					datas.add(map);

					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.tm);
					map.put("item_name", "泰慢");
					map.put("item_address", "思明区福州路85号(近迷途) ");
					map.put("item_tel", "0592-2190216 ");
					map.put("item_price", "300RMB");
					map.put("item_info",
							"离码头不算远，但是很安静。一个人或者两三个朋友都合适。");
					datas.add(map);

					map = new HashMap<String, Object>();
					map.put("item_image", R.drawable.gjqn);
					map.put("item_name", "国际青年旅舍");
					map.put("item_address", "鼓浪屿鹿礁路18号");
					map.put("item_tel", "0592-2066066 ");
					map.put("item_price", "300RMB");
					map.put("item_info",
							"好找，娜雅边上，大院子很惬意，整体的氛围不错；经营成熟；房间延续青旅的干净、朴实，但也有人说服务态度不够好，亲自体验吧。特色：原木的家具，古朴的风格，浪漫的环境。");
					datas.add(map);

					// Sent only after every entry is appended, so the handler binds the complete
					// list and the worker touches datas no further.
					handler.sendEmptyMessage(0);
				} catch (Exception e) {
					// If building the list fails, message 0 is never sent, so the grid stays
					// unbound and the loading dialog is never dismissed.
					e.printStackTrace();
				}
			}
		}.start();
	}
}
