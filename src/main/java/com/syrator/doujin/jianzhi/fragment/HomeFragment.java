/*
 * Builds the home screen: eight shortcut tiles, two image banners, four article rows and a task
 * list filled from a local JSON file. initView looks up the views and attaches click handlers.
 * initData then parses the JSON into MTAppListBean and gives its tasklist to an MTAppListAdapter,
 * keeping the same list in mItems so a tapped row can be mapped back to its bean. Each tap builds
 * an Intent with string extras and starts another activity: tiles open MTGameActivity with a type,
 * banners open ImageActivity2, article rows open WzNewsActivity with fixed texts and an HTML body,
 * and list rows open MTAppDetailActivity.
 */
package com.syrator.doujin.jianzhi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.activity.ImageActivity2;
import com.syrator.doujin.jianzhi.activity.MTAppDetailActivity;
import com.syrator.doujin.jianzhi.activity.MTGameActivity;
import com.syrator.doujin.jianzhi.activity.WzNewsActivity;
import com.syrator.doujin.jianzhi.adapter.MTAppListAdapter;
import com.syrator.doujin.jianzhi.base.BaseFragment;
import com.syrator.doujin.jianzhi.bean.MTAppListBean;
import com.syrator.doujin.jianzhi.utils.LocalFastJsonUtils;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;

import java.util.List;

/**
 * @Explain 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Title bar views; setViewData hides the left one and puts the app name in the description.
     */
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * The eight tile containers. initView registers this fragment as the click listener of each,
     * and onClick tells them apart only by view id.
     */
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;

    /**
     * Shows the task entries. Its adapter is created in initData, not in initView.
     */
    private ListView mListView;
    /**
     * Shared between initData, which sets it, and the item click listener, which reads it. It is
     * null until initData runs. It must stay the very list handed to the adapter, or a row
     * position would point at a different bean than the one on screen.
     */
    private List<MTAppListBean.ObjBean.TasklistBean> mItems;


    @Override
    protected int getLayoutId() {
        // Layout for this fragment. Every id looked up in initView must exist in it, because each
        // result is cast and used without a null check.
        return R.layout.fragment_home;
    }

    /**
     * Finds the views and wires every click handler. It does not fill the list; that is left to
     * initData, which relies on mListView being set here first.
     */
    @Override
    protected void initView() {
        setStatusBar();

        mTvTitleLeft = ((TextView) findView(R.id.tv_title_left));
        mTvTitleDesc = ((TextView) findView(R.id.tv_title_desc));
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (LinearLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (LinearLayout) findView(R.id.ll_home_8);

        mListView = ((ListView) findView(R.id.list_view));
        mListView.setFocusable(false);

        // Passing the fragment itself sends these eight taps to the onClick override below, which
        // picks the game type from the view id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);

        // Row taps open the detail screen for the tapped task entry.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes the adapter built over mItems, so it reads the same bean the
                // row shows. This only works once initData has assigned mItems.
                MTAppListBean.ObjBean.TasklistBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity, MTAppDetailActivity.class);
                // The receiving activity can find these values only under these exact keys, so
                // renaming a key here means renaming it where it is read.
                intent.putExtra("html", bean.pageurl);
                intent.putExtra("logo", bean.logoName);
                intent.putExtra("name", bean.taskname);
                intent.putExtra("money", bean.showMoney);
                startActivity(intent);
            }
        });

        // The two banners open the same activity and differ only in the type string. iv_image
        // sends "2" and iv_image2 sends "1".
        findView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ImageActivity2.class);
                // The type is put as a String, not an int, so the receiver has to read it as a
                // string extra to get it back.
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        findView(R.id.iv_image2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ImageActivity2.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // The four article rows all open WzNewsActivity with the same name. Each passes its own
        // fixed title, a fixed count as the string "num", and one HTML body field: rl_1 uses
        // content, rl_2 content2, rl_3 content3 and rl_4 content4.
        findView(R.id.rl_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WzNewsActivity.class);
                intent.putExtra("name", "热门网赚攻略");
                intent.putExtra("title", "看直播就能拿现金的网赚");
                intent.putExtra("num", "23334");
                // content is an instance field with an initializer, so it is already set when the
                // fragment is built, even though it is declared lower in the class.
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });
        findView(R.id.rl_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WzNewsActivity.class);
                intent.putExtra("name", "热门网赚攻略");
                intent.putExtra("title", "网赚，新型互联网创业方式");
                intent.putExtra("num", "13467");
                intent.putExtra("content", content2);
                startActivity(intent);
            }
        });

        findView(R.id.rl_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WzNewsActivity.class);
                intent.putExtra("name", "热门网赚攻略");
                intent.putExtra("title", "抓住网赚趋势，走向致富道路");
                intent.putExtra("num", "15795");
                intent.putExtra("content", content3);
                startActivity(intent);
            }
        });

        findView(R.id.rl_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WzNewsActivity.class);
                intent.putExtra("name", "热门网赚攻略");
                intent.putExtra("title", "这些网赚很靠谱");
                intent.putExtra("num", "25196");
                intent.putExtra("content", content4);
                startActivity(intent);
            }
        });
    }

    /**
     * Called at the very start of initView. Passes the host activity and null as the second
     * argument to the status bar utility. It is protected, so a subclass can replace the status
     * bar handling.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    /**
     * Loads the task list and attaches it to mListView, so initView must have run before it.
     */
    @Override
    protected void initData() {
        // Name of the local JSON file holding the task entries. Changing it changes which data the
        // list shows.
        String jsonName = "红包推荐.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        // Parses the text into MTAppListBean. The next line reads bean.obj.tasklist directly, so
        // it assumes both the parsed bean and its obj field are non-null.
        MTAppListBean bean = LocalFastJsonUtils.JsonToObject(json, MTAppListBean.class);
        // Stored before the adapter is built over the same list, which keeps row positions and the
        // beans in mItems in step for the click listener.
        mItems = bean.obj.tasklist;
        MTAppListAdapter adapter = new MTAppListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other title views
        // do not move when it is hidden.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText(R.string.app_name);
    }

    /**
     * Handles taps on the eight tiles registered in initView. For example, tapping ll_home_3
     * starts MTGameActivity with type "3".
     */
    @Override
    public void onClick(View view) {
        // The Intent is created before the switch and started after it. A view id that matches no
        // case would still start MTGameActivity, but with no type extra.
        Intent intent = new Intent(mActivity, MTGameActivity.class);
        switch (view.getId()) {
            case R.id.ll_home_1:
                intent.putExtra("type", "1");
                break;
            case R.id.ll_home_2:
                intent.putExtra("type", "2");
                break;
            case R.id.ll_home_3:
                intent.putExtra("type", "3");
                break;
            case R.id.ll_home_4:
                intent.putExtra("type", "4");
                break;
            case R.id.ll_home_5:
                intent.putExtra("type", "5");
                break;
            case R.id.ll_home_6:
                intent.putExtra("type", "6");
                break;
            case R.id.ll_home_7:
                intent.putExtra("type", "7");
                break;
            case R.id.ll_home_8:
                intent.putExtra("type", "8");
                break;
        }
        startActivity(intent);
    }


    /**
     * HTML body for the first article row. It starts with six newline-only lines and ends with an
     * empty footer element. It holds text paragraphs and image blocks whose anchor attributes this
     * class never reads, and it is passed unchanged as the content extra.
     */
    private String content = "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "<article><div><p>" +
            "新时代的到来，我们的生活发生着变化，赚钱的方式也在发生着改变，利用网络挣钱的途径也越来越多。更多的是在通过网络营销和网络兼职来进行网上挣钱。</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p3.pstatp.com/large/pgc-image/153750678796056f4f6bd4f&index=0\"\n" +
            "width=\"363\" height=\"484\"\n" +
            "thumb_width=\"120\" thumb_height=\"160\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxuamBmbmFuaWZgalZmkmaWVKKSZqSjgJQR04xUEu0UkZJSYGVvn6BsV5BcUliSYFecn6uPgkGwfQnWVJqgCE5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BhiSY0BsbS0AqW-hXw==\" ></a><p class=\"pgc-img-caption\"></p></div><p>纵观整个网络行业，以娱乐为主的赚钱的方法很少，一般我们也是很难找到的。在前几天网上忽然出现了一种，新型的网赚方式，看直播拿现金-阿福宝盒直播赚！</p><p>阿福宝盒以一种全新的方式打破了我们对于网赚的理解，他是通过观看直播和邀请好友加入的方式来赚钱的，这种在娱乐中赚钱的方式，目前只在阿福宝盒平台才有！</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p3.pstatp.com/large/pgc-image/15375067879903bf387e764&index=1\"\n" +
            "width=\"557\" height=\"604\"\n" +
            "thumb_width=\"120\" thumb_height=\"130\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxuamBmbmFuaWlgXFSmrGFeaq5mYmSjgJQR04xUEu0UkZJSYGVvn6BsV5BcUliSYFecn6uPgkGwfQnWVJqgCE5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BhiSY0BsbS0ACRmehw==\" ></a><p class=\"pgc-img-caption\"></p></div><p>作为一家视频直播平台，有足够的资金是平台发展下去的前提，而足够的资金就是需要靠平台通过对于网络主播的费用中收取，这些费用支持平台发展下去就已经很不错了，如果在额外的加入一些支出的话，平台的发展就会受到限制。在这基础上几乎没有一个平台可以做到像阿福宝盒这种运营方式。</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p3.pstatp.com/large/pgc-image/1537506788010e17c68beee&index=2\"\n" +
            "width=\"500\" height=\"620\"\n" +
            "thumb_width=\"120\" thumb_height=\"149\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxuamBmbmFhYGhQaqhebKZRVJqaqqSjgJQR04xUEu0UkZJSYGVvn6BsV5BcUliSYFecn6uPgkGwfQnWVJqgCE5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BhiSY0BsbS0AnlaiZw==\" ></a><p class=\"pgc-img-caption\"></p></div><p>那么作为我国国内最大的一款直播视频聚合平台，阿福宝盒不同于其他平台的福利在于 它不需要我们对软件进行本金上的投入，只需要我们邀请好友加入并完成注册，为视频拉入更多的观众，每增加一名就可以获得拾元的奖励。以此类推，平台的客户量在不断的增加而邀请的人赚钱也会更多！</p><p>还有一种方式是通过观看直播，在直播内进行娱乐性活动，赢下来的将得到奖励。这种方式在很多直播也有，但阿福宝盒一定有其特别的地方，他在观看直播中增加了更多的互动，娱乐方式，各种大秀精彩不断，质量高，画质棒，主播多，是平台的首要切入点！</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p1.pstatp.com/large/pgc-image/1537506788081a55c4b02ce&index=3\"\n" +
            "width=\"480\" height=\"360\"\n" +
            "thumb_width=\"120\" thumb_height=\"90\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxuamBmbmFhYGFYaKpabJJkoFRcqqSjgJQR04xUEu0UkZJSYGVvn6BoV5BcUliSYFecn6uPgkGwfQnGVNqgCU5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BliSY0BsbS0A8iSgnw==\" ></a><p class=\"pgc-img-caption\"></p></div><p>对于新用户来说，阿福宝盒的消息获取途径较少，其实很简单，百度阿福宝盒四个字就能找到。输入邀请码就可以观看赚钱了，很方便，很简单，只需要一部能上网的手机就可以，在阿福宝盒中，几十个频道，几百个直播间，几万名主播24小时为大家服务，解决了孤单寂寞人的独伤时刻。这是一个新渠道，新创意，新热点的网赚消息，成为代理后，躺着赚，坐着赚，天天赚。</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p1.pstatp.com/large/pgc-image/1537506788079e6946481f6&index=4\"\n" +
            "width=\"640\" height=\"853\"\n" +
            "thumb_width=\"120\" thumb_height=\"160\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxuamBmbmFhYG5ZaqZpYmZiYVhmpmSjgJQR04xUEu0UkZJSYGVvn6BoV5BcUliSYFecn6uPgkGwfQnGVNqgCU5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BliSY0BsbS0Aq2edHw==\" ></a><p class=\"pgc-img-caption\"></p></div><p>这种让我们在观看视频中能够赚钱的软件再不加入进来，你就落伍了，这可能是中国网赚中的最大际机遇，很多的播友体验过后，都觉得很棒，造中国最全，最秀，最独特的直播平台，一切皆免费，不花一分钱，要的只是播友的赞同与欣赏。</p><p>闲暇无聊的你，做好观看大秀的准备了么？</p></div></article>\n" +
            "\n" +
            "\n" +
            "<footer></footer>\n";

    /**
     * HTML body for the second article row, built the same way as content: leading newlines,
     * paragraphs with image blocks between them, then an empty footer.
     */
    private String content2 = "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "<article><div><p>" +
            "不论你在哪个网络领域平台，以现在互联网发展的阶段，都能够赚得到钱的，只是看你有没有发现赚钱的窍门而已，在网络中赚钱分为几种赚钱方式方法；赚网络初期的钱、赚网络中期的钱、赚网络后期的钱、赚网络未来的钱、互联网赚钱阶段决定你是要赚快钱，还是慢钱的几个阶段，想赚互联网的初期快钱，就要盯住互联网的风口，有风口就决定，你比别人先有收入和多有收入，互联网风口就是快鱼吃慢鱼的一个结构。</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p1.pstatp.com/large/pgc-image/1534899347505f4cfaeea26&index=0\"\n" +
            "width=\"640\" height=\"426\"\n" +
            "thumb_width=\"120\" thumb_height=\"80\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxiYWlpbGJuamBaZpJclpiamqikZmSjgJQR04xUEu0UkZJSYGVvn6BoV5BcUliSYFecn6uPgkGwfQnGVNqgCU5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BliSY0BsbS0ANcCkBw==\" ></a><p class=\"pgc-img-caption\"></p></div><p>赚网络中期的钱你就要用心去做了，做到中期的网络平台，他们已经有了足够的流量，不在担心缺推广缺营销，缺流量的增长，这个时候你进入这个网络平台，已经是中期的发展趋势了，你要面对你的竞争对手，又要努力向前发展自己的业绩，必须用心的做这个平台才能稳住；你在平台里的地位！赚网络后期的钱，此时的网络平台已经融资很多次了，不论平台还是人员与各方面，都已经进入后期正规运营阶段了，这个时候你加入就要坚守平台的规矩去做，不然你很容易就会被踢出局的，后期的网络平台不差一个人的！</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p1.pstatp.com/large/pgc-image/15348994834877ebe2e431c&index=1\"\n" +
            "width=\"640\" height=\"418\"\n" +
            "thumb_width=\"120\" thumb_height=\"78\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxiYWlpYkFkDI3T01KNUo1MTZMVtJRAOrIKQZqiVbKKCkpsNLXLzDUKyguSSwp0EvOz9UnwSCY_iRjSg2wJMeA2FqgESUZpblJyAEBFqBGQJBgEPaAIMcAS3IMiK2tBQCdM6FH\" ></a><p class=\"pgc-img-caption\"></p></div><p>赚网络未来的钱，这个非常的可取，赚互联网未来的钱是可以赚大钱的，但这个钱是做互联网平台最不好赚的钱了！为什么呢？因为这个互联网未来的钱，是看不到摸不着的，具体等你努力了几年还不知道有没有钱赚，赚互联网未来钱的人，其个人必须有几个基本自身条件才能够赚到未来的钱，眼光、坚持、细心、分析、思维、模式、方式与方法！互联网未来的钱不好赚呀，但如果你有这个毅力坚持自己选择的眼光，同时觉得自己分析误差不大，这个互联网未来的钱还是可以赚的，有句名言说:富贵险中求！确是此道理呀！</p><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p3.pstatp.com/large/pgc-image/15348997130166d088f24c6&index=2\"\n" +
            "width=\"640\" height=\"427\"\n" +
            "thumb_width=\"120\" thumb_height=\"80\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxiYWlpbmhsYGhmVmKgYVFmpFJspmSjgJQR04xUEu0UkZJSYGVvn6BsV5BcUliSYFecn6uPgkGwfQnWVJqgCE5BsTWAo0oySjNTUIOCLAANQKCBIOwBwQ5BhiSY0BsbS0Al2KeFw==\" ></a><p class=\"pgc-img-caption\"></p></div></div></article>\n" +
            "\n" +
            "\n" +
            "<footer></footer>\n";


    /**
     * HTML body for the third article row. Of the four bodies it is the only one with no image
     * blocks, just one article holding text paragraphs.
     */
    private String content3 = "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "<article><div><p>" +
            "我们都知道现在是互联网 的时代，我们要抓住这个趋势，把握这次机会，才有可能走上致富的道路。</p><p>网络赚钱渠道有很多种，就个人经历和身边发生的事迹，总结有以下几种网络赚钱渠道:</p><p>1.游戏搬砖:就是通过游戏和个人娴熟的操作，提高刷游戏币速度，然后通过相关游戏平台出售给买游戏玩家，兑换成人民币，例如:天下三、地下城勇士;</p><p>2.游戏账号出租/出售:就是将游戏账号等级提升及厉害的装备和皮肤，例如:王者荣耀;</p><p>3.最近比较流行的看新闻赚零花钱的软件，例如:淘新闻、中年青点、趣头条。</p><p>我们相信网络赚钱渠道不仅仅是上面说的几种，只要大家用心去网络上搜索和实践，一定会有更多的赚钱模式等着大家。</p></div></article>\n" +
            "\n" +
            "\n" +
            "<footer></footer>\n";


    /**
     * HTML body for the fourth article row. It opens with an image block, followed by paragraphs
     * whose section headings are wrapped in strong tags, and it ends with the same empty footer as
     * the other bodies.
     */
    private String content4 = "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "<article><div><div class=\"pgc-img\"><a class=\"image\"  href=\"bytedance://large_image?url=http://p1.pstatp.com/large/pgc-image/15375147510488b703c5913&index=0\"\n" +
            "width=\"640\" height=\"468\"\n" +
            "thumb_width=\"120\" thumb_height=\"88\"\n" +
            "zip_src_path=\"eJyrVsovykzPzFOyUqhWKi3KBNJKOYlF6an6BenJupm5iUCWoamxuamhCRAbmFhYJJkbGCebWhoaK-koAHXkFAO1RCtllJQUWOnrFxjqFRSXJJYU6CXn5-qTYBBMf5IxpQZYkmNAbC3QiJKM0twk5IAAC1AjIEgwCHtAkGOAJTkGxNbWAgDPuJw3\" ></a><p class=\"pgc-img-caption\"></p></div><p>通过网络赚钱，是增加额外收入的一种好方法。但目前，网赚鱼龙混杂，卖教程、搞培训等打折网赚的名义，都得网赚等同于网骗。整理了一下比较真实的网转方法，供大家参考：</p><p><strong>1、自媒体</strong></p><p>现在最火的就是这类了。只要好好码字，坚持一段时间，相信会有回报的。可以写身边事，也可以写自己擅长领域的内容。本人专注于码域名、站长等信息。</p><p><strong>2、问卷调查</strong></p><p>这类基本属于辛苦钱。找几个靠谱的平台，每天填写一下调查，到了月底，烟钱估计是有着落的。</p><p><strong>3、网络写手</strong></p><p>这个对码字能力有要求了。最高境界是网络小说达人，如唐家三少等，年收入过千万，那是妥妥的。如果，小说被改变电视、电影的话，又有一笔不少收入。一般境界是写写软文。再次一点的境界，就是水军啦。当然，水军也是有组织的。这就不探讨了</p><p><strong>4、淘客</strong></p><p>这种属于CPS类型了，靠销售提佣金。目前最大的有阿里联盟（阿里妈妈）。推广的方式多种多样，有建各种群，来人头推广。也有建站，吸引流量再推广。最后做到极致的，也都是能赚大钱的。比如smzdm.com。</p><p><strong>5、威客</strong></p><p>接单做任务类型。目前比较大的平台有猪八戒。各式各样的任务，单价不一。寻找一个适合自己的领域做，收入也是不错的。</p><p><strong>6、开网店</strong></p><p>这个要求有点高了，网店的红利期也过去了。现在开店成本也起来了。</p><p><strong>7、网络直播</strong></p><p>有一技之长都可以开播。当然，实在找不到特长，直播吃饭也说不定能火（开玩笑）</p><p>大家还有什么好的网赚方法，可留言一起探讨哦！</p></div></article>\n" +
            "\n" +
            "\n" +
            "<footer></footer>\n";


}
