/*
 * Main screen activity with a toolbar, a navigation drawer and a two-page pager for the main menu
 * and the categories, whose selected page is mirrored in the action bar subtitle that back
 * navigation later reads. On a fresh start it runs a background task that reads the app's store
 * listing for the published version and release notes. If that version differs from the expected
 * one it offers an update; otherwise, or when the user declines, it moves on to a rating prompt
 * shown at most once per day. The "MyPrefs" preferences file holds the state these prompts share:
 * the accepted-terms flag, the last prompt date, whether the user chose to rate, and the last
 * speech-recognition result.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import me.drakeet.materialdialog.MaterialDialog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.adapter.MyPagerAdapter;
import cyrevan.oliota.adedonha.util.Indicator;
import cyrevan.oliota.adedonha.util.ToastManager;
import cyrevan.oliota.adedonha.view.fragment.CategoriasFragment;
import cyrevan.oliota.adedonha.view.fragment.PrincipalFragment;

/**
 * Hosts the pager fragments and owns the drawer, the startup version check, the rating prompt and
 * several confirmation dialogs.
 */
public class PrincipalActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private int escolha = 0;
    boolean ja_li =false;
    private String newVersion;
    /**
     * Loaded in onCreate from "MyPrefs" and used by irAvaliar and onActivityResult, so neither may
     * run before onCreate has assigned it.
     */
    SharedPreferences sharedpreferences ;
    Indicator mIndicator;
    /**
     * Public so code outside the activity can switch pages; onBackPressed also resets it to page
     * 0.
     */
    public ViewPager viewPager;
    /**
     * Dialogs are stored in fields so their own button listeners can reach and dismiss them.
     */
    MaterialDialog mMaterialDialog;
    MaterialDialog mMaterialDialogAVISO;
    MaterialDialog mMaterialDialogNoticias;
    MaterialDialog mMaterialDialogAvaliar;
    MaterialDialog mMaterialDialogVersion ;
    MaterialDialog mMaterialDialogSAIR;
    AppWidgetManager appWidgetManager;
    AppWidgetHost appWidgetHost;
    static final String SEARCH_WIDGET = "search_widget";
    private AppWidgetHost mAppWidgetHost;
    final int APPWIDGET_HOST_ID = 0x800;
    final int REQUEST_PICK_APPWIDGET = 0;
    final int REQUEST_CREATE_APPWIDGET = 5;
    static final String EXTRA_CUSTOM_WIDGET = "custom_widget";
    String titulo;
    String msg;
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Binding has to come after setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button, and syncState then draws
        // the icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Has to be loaded before the version task starts, because that task's onPostExecute can
        // call irAvaliar, which reads and edits these preferences.
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // A null bundle means a fresh start rather than a recreation such as a rotation, so the
        // subtitle is set and the version check runs only once per launch.
        if (savedInstanceState == null)
        {
            getSupportActionBar().setSubtitle("Menu Principal");
            new GetVersionCode().execute();
        }

        viewPager = (ViewPager) findViewById(R.id.pager);
        // List order fixes the page positions: PrincipalFragment is 0 and CategoriasFragment is 1,
        // matching the subtitle switch below.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PrincipalFragment());
        fragments.add(new CategoriasFragment());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }
            @Override
            public void onPageSelected(int position)
            {
                // Keeps the subtitle in step with the visible page; onBackPressed reads this
                // subtitle to decide whether the user is on page 0.
                switch (position)
                {
                    case 0:  getSupportActionBar().setSubtitle("Menu Principal");
                        break;
                    case 1:  getSupportActionBar().setSubtitle("Categorias");
                        break;


                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The indicator is bound only after the pager has its adapter, so it can read the page
        // count.
        mIndicator =  (Indicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(viewPager);
        MyUtils.admob(this);
    }
    /**
     * Shows the terms dialog until the user accepts; a stored "grupoOnline" value of 1 skips it
     * from then on.
     */
    public void showConfirmationPermission() {
        SharedPreferences sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        if (sharedPref.getInt("grupoOnline",0)== 0){
            // Touching outside the dialog does not close it, so the user has to pick one of the
            // two buttons.
            mMaterialDialog = new MaterialDialog(this)
                    .setTitle("Termos de Uso")
                    .setCanceledOnTouchOutside(false)
                    .setMessage(
                            "É serio leia tudo porque isso é importante d+\n" +
                                    "A função Grupos Online está na sua fase de testes, nenhum dado de login ou senha sera solicitado e como esta na fase de testes erros podem ocorrer, então conto com sua paciencia e colaboração, caso ocorra alguma falha antes de ir avaliar negativamente o app, entre em contato conosco pelo aplicativo" +
                                    "\n\nO proposito é salvar O nome do personagem e oq ele precisa fazer para que outros jogadores te encontrem e resolvam as missões juntos\n"+
                                    "\nCada personagem salvo terá 30 minutos de permanencia na lista Online onde todos poderão te encontrar caso tenham objetivos em comum." +
                                    "Essa medida serve para testar o quanto o servidor pode aguentar\n"+
                                    "\nNão oferecemos a opção de digitar objetivos, para que a ferramenta não seja usada para outros propositos, fornecemos uma lista de opções como objetivo baseado no que é comum de se fazer em grupo\n"+
                                    "\nCaso não encontre o objetivo desejado ou nenhum semelhante, entre em contato conosco que iremos avaliar a opção e incluir caso seja aprovada"+
                                    "\n\nUse com cautela e com responsabilidade, os Nicks digitados devem ser dos seus personagens LOGADOS, porque jogadores irão te procurar e é obvio que eles esperam te encontrar"+
                                    "\n\nQuando vc concluir sua missão lembre de apagar seu nome da lista ou atualizar com um novo objetivo"+
                                    "\n\n\nSe por algum motivo não esta de acordo com o que foi dito acima basta não usar essa função caso queira utilizar sera necessario concordar com tudo que foi dito acima.);\n"
                   )
                    .setPositiveButton("Li e concordo", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            SharedPreferences sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            // Accepting stores 1, and commit writes it synchronously, so later
                            // calls find the flag set and show nothing.
                            editor.putInt("grupoOnline", 1);
                            editor.commit();
                        }
                    })
                    .setNegativeButton("Discordo, quero sair", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining stores nothing, so the terms dialog appears again the next
                            // time this method is called.
                            mMaterialDialog.dismiss();
                            ToastManager.show(PrincipalActivity.this,"Que pena...\nEspero que reconsidere no futuro.",Toast.LENGTH_SHORT);
                        }
                    });
            mMaterialDialog.show();
        }
    }

    /**
     * Reports whether a network is connected or connecting, and toasts a warning to the user when
     * it is not.
     */
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is why the null check
        // comes before isConnectedOrConnecting.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isOnline=false;
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            isOnline=true;
        }
        if (!isOnline){
            ToastManager.show(PrincipalActivity.this,"Você não está conectado a internet",Toast.LENGTH_SHORT);
            isOnline=false;
        }
        return isOnline;
    }

    /**
     * Fetches the store listing on a background thread, then decides on the UI thread whether to
     * offer an update or move on to the rating prompt.
     */
    public class GetVersionCode extends AsyncTask<Void, String, String> {

        private String currentVersion;
        @Override
        protected String doInBackground(Void... voids) {
            try {

                // The URL is built from this app's own package name, with a Portuguese language
                // parameter so the page text matches the app's language.
                Document document = Jsoup
                        .connect("https://play.google.com/store/apps/details?id="+ getPackageName() + "&hl=pt_BR")
                        .get();
                Elements myElements = document.select(".htlgb ");
                Elements myElements2 = document.select(".DWPxHb ");

                // Builds one string of the form "version,notes" from the eighth element of the
                // first selector and the second element of the second. The result is written to
                // the outer field and is also returned.
                newVersion =myElements.get(7).text()+"," +myElements2.get(1).text();

            } catch (Exception e) {
                // On any failure, such as no network or too few matching elements, the field is
                // returned unchanged, which is null if no earlier run set it.
                return newVersion;
            }


            return newVersion;
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);

            try {
                // Only the text before the first comma is compared. For "2.1,Correções•Melhorias",
                // "2.1" differs from "2.0", so the update dialog appears; exactly "2.0", in any
                // letter case, goes to the rating prompt.
                if (!onlineVersion.split(",")[0].equalsIgnoreCase("2.0")) {

                    // The notes are the text between the first and second commas. Literal
                    // backslash-n pairs become real line breaks, and each bullet gets a line break
                    // before it, so "Correções•Melhorias" is shown as "Correções", then
                    // "•Melhorias" on the next line.
                    MyUtils.mydialog(PrincipalActivity.this,
                            "Nova versão disponível!",
                            "Novidades:\n"+onlineVersion.split(",")[1].replace("\\n","\n").replace("•","\n•"),
                            new Closure() {
                                @Override
                                public void exec() {
                                    final String appPackageName = getPackageName();
                                    try {

                                        // First tries the store app through a market URI; if no
                                        // activity can handle it, the catch opens the same listing
                                        // over https instead.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }
                            },
                            "Atualizar agora",
                            null,
                            null,
                            new Closure() {
                                @Override
                                public void exec() {

                                    irAvaliar();

                                }
                            }, "Agora não", null,null,false);
                }else{
                    irAvaliar();
                }
            } catch (Exception e) {

            }


        }
    }


/**
 * Asks for a store rating at most once per calendar day, and stops asking for good once the user
 * chooses to rate.
 */
private void irAvaliar(){


    final SharedPreferences.Editor editor = sharedpreferences.edit();
    // The date is formatted as a day/month/year string, so prompts are compared by calendar day
    // and the time of day is ignored.
    DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
    Date date = new Date();
    String data_atual = df.format(date);
    String data_salva = sharedpreferences.getString("data_salva","");
    // A missing key reads as "0", which counts as "not yet rated".
    String foi_avaliar= sharedpreferences.getString("foi_avaliar","0");
    Log.i("foi_avaliar","foi_avaliar "+foi_avaliar);

    // The prompt appears only when the user has not chosen to rate and the stored date string
    // differs from today's; a second launch on the same day finds them equal and skips it.
    if (foi_avaliar.equals("0")&&!data_salva.equalsIgnoreCase(data_atual)) {
        // This only stages today's date in the editor; it is written when a button handler below
        // commits the same editor.
        editor.putString("data_salva", data_atual);
        MyUtils.mydialog(PrincipalActivity.this, "Gostou do Adedonha?",
                "Que tal avaliar o Adedonha na Playstore?\n" +
                        "Somente uma vez por dia vou perguntar isso.\n" +
                        "Prometo que quando você decidir avaliar não perguntarei mais.",
                new Closure() {
                    @Override
                    public void exec() {

                        final String appPackageName = getPackageName();
                        try {
                            // The flag is committed before launching the store, and again in the
                            // fallback branch, so the prompt stops whichever way the listing is
                            // opened.
                            editor.putString("foi_avaliar", "1");
                            editor.commit();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            editor.putString("foi_avaliar", "1");
                            editor.commit();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }


                    }
                },
                "Quero Avaliar",
                null,
                null,
                new Closure() {
                    @Override
                    public void exec() {
                        // "Agora não" keeps the flag at "0" and commits the staged date, so the
                        // prompt returns on a later day.
                        editor.putString("foi_avaliar", "0");
                        editor.commit();
                    }
                }, "Agora não", null,null,false);


    }
}

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first, then returns from the categories page to the main
        // page, and only then falls through to the default behavior.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else if (!getSupportActionBar().getSubtitle().equals("Menu Principal")){
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }

    }
    /**
     * Closes the start-side drawer unconditionally; closing a drawer that is already closed has no
     * effect.
     */
    public void close(){
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Exit confirmation: tapping outside cancels, "Sim" ends the activity, and the negative button
     * only dismisses the dialog.
     */
    private void showConfirmationLogout() {
        mMaterialDialogSAIR = new MaterialDialog(this)
                .setTitle("Caro Pêdáblìâno")
                .setCanceledOnTouchOutside(true)
                .setMessage("Deseja mesmo encerrar o aplicativo ?")
                .setPositiveButton("Sim, mas eu volto depois", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialogSAIR.dismiss();
                        // The dialog is dismissed before finish, and the farewell toast is
                        // requested after finish, so it can still appear as the screen closes.
                        finish();
                        mensagem();

                    }
                })

                .setNegativeButton(" ♥ Nunca", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialogSAIR.dismiss();
                    }
                });
        mMaterialDialogSAIR.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so every OK result is read as a speech-recognition result
        // list.
        if (resultCode == RESULT_OK) {
            // Recognition results are ordered by confidence, so entry 0, the best match, is the
            // one stored under "voz" for later reads of "MyPrefs".
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("voz",result.get(0));
            editor.commit();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every drawer item only closes the drawer; returning true marks the tapped item as
        // selected in the navigation view.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Toasts one phrase picked at random from a fixed list rebuilt on each call.
     */
    public void mensagem(){
        // Repeated entries raise their odds: 77 entries are added, and "Sem mensagem dessa vez,
        // tchau!" appears three times, so it is picked with a probability of 3 in 77.
        ArrayList<String> frases = new ArrayList<>();

        frases.add("Aprenda todas as regras e transgrida algumas.");
        frases.add("Aproveite a sorte enquanto ela está a seu favor.");
        frases.add("De moeda em moeda se faz uma fortuna.");
        frases.add("Não confie na sorte. O triunfo nasce da luta.");
        frases.add("A longa viagem começa por um passo.");
        frases.add("Terminando o jogo, o rei e o peão voltam à mesma caixa.");
        frases.add("Cada dia ensina algo ao dia seguinte.");
        frases.add("Não temas o progresso lento,\n receie apenas ficar parado.");
        frases.add("Limitações são fronteiras criadas apenas pela nossa mente.");
        frases.add("Visão sem ação é sonho.");
        frases.add("Quem anda sozinho chega mais rápido,\n quem anda acompanhado alcança grandes distâncias.");
        frases.add("Seja a mudança que queres ver no mundo.");
        frases.add("Espere o melhor,\n prepare-se para o pior \ne aceite o que vier.");
        frases.add("Sem o fogo do entusiasmo, não há o calor da vitória.");
        frases.add("Se está cansado de recomeçar,\n pare de desistir.");
        frases.add("A persistência realiza o impossível.");
        frases.add("Se você é paciente em um momento de raiva,\n evitarás muito sofrimento.");
        frases.add("O fracasso é o sucesso em andamento.");
        frases.add("Se há inimigos no caminho\n é porque estás no caminho certo.");
        frases.add("Esqueça os piores momentos da sua vida\n e faça os melhores se tornarem inesquecíveis.");
        frases.add("Se você quiser evitar decepções,\n diminua suas expectativas.");
        frases.add("Meça suas nubices parça");
        frases.add("Não deixe pra amanhã \no que você pode deixar pra lá.");
        frases.add("Quem reconhece um problema,\n tem um problema a menos.");
        frases.add("Chi 3 em duelo é ridiculo \n#ficadica");
        frases.add("O sorriso é um calmante sem efeitos colaterais.");
        frases.add("Se você não construir seus sonhos,\n será pago para construir o dos outros.");
        frases.add("A simplicidade é o último grau de sofisticação.");
        frases.add("Saber lidar com a derrota não é ser fraco,\n é ser humilde.");
        frases.add("Tudo tem em lado bom e um ruim,\n qual você quer olhar ?");
        frases.add("No Ônibus o lado do sol é sempre o lado de fora");
        frases.add("Nada se obtém sem esforço ...\n e tudo se pode conseguir com ele. ");
        frases.add("Durma com ideias, acorde com atitudes.");
        frases.add("É fácil criticar quando o problema não é seu.");
        frases.add("O caminho da sabedoria é não ter medo de errar.");
        frases.add("O impossível é só questão de opinião.");
        frases.add("Todos caem, mas só os fortes se levantam.");
        frases.add("Onde quer que você esteja, você sempre estara lá");
        frases.add("Não adianta esperar atitude de quem não tem.");
        frases.add("Impossível seguir em frente olhando para trás.");
        frases.add("Ame a vida, porque na vida alguém te ama.");
        frases.add("Não existe cabelo duro,\n existe vento fraco.");
        frases.add("Noob é assim,\n tudo o que vê, lê!");
        frases.add("De cada 10 pessoas,\n 5 são metade.");
        frases.add("Não concordo,\n nem discordo.\n Muito pelo contrário.");
        frases.add("Admita, você tem um copo preferido na sua casa.");
        frases.add("Coloque Deus no início,\n que ele cuidará do fim.");
        frases.add("Não existem dias de glória sem dias de luta!");
        frases.add("Até átomos recebem ligações \ne eu não!");
        frases.add("Volte sempre.\nAvalie o app 5 estrelas");
        frases.add("Gostou ? Obrigado. Avalie com 5 estrelas");
        frases.add("Volte sempre.\nLembre de avaliar o PW Mobile 5 estrelas");
        frases.add("Volte sempre.\nAvalie com 5 estrelas, conto com você");
        frases.add("Recomende o PW Mobile para os seus amigos");
        frases.add("Volte sempre.\nAvalie o app 5 estrelas");
        frases.add("Gostou ? Obrigado. Avalie com 5 estrelas");
        frases.add("Volte sempre.\nLembre de avaliar o PW Mobile 5 estrelas");
        frases.add("Volte sempre.\nAvalie com 5 estrelas, conto com você");
        frases.add("Recomende o PW Mobile para os seus amigos");
        frases.add("Subi num pé de coco\npara ver meu amor passar\nmeu amor não passou e eu desci");
        frases.add("Vai porque quer,\nfalta de tchau é que num é");
        frases.add("Vai porque quer,\nfalta de carinho é que num é");
        frases.add("Sem mensagem dessa vez, tchau!");
        frases.add("Sem mensagem dessa vez, tchau!");
        frases.add("Sem mensagem dessa vez, tchau!");
        frases.add("Em um relacionamento \nsério com PW MOBILE");
        frases.add("Não encare a realidade,\n já chegue batendo nela.");
        frases.add("Quer mudar o mundo?\n Não perca tempo.");
        frases.add("Não se esqueça de lembrar \no que foi esquecido.");
        frases.add("Quem trabalha com a mente se destaca dos demais.");
        frases.add("Amigo de verdade não morre,\n vira lenda.");
        frases.add("Cada um tem de mim exatamente o que cativou.");
        frases.add("Quem não sabe o que quer,\n perde o que tem.");
        frases.add("Quem não se curva ao vento,\n é quebrado por ele.");
        frases.add("Crie soluções, não desculpas.");
        frases.add("Cometa erros, mas nunca os mesmos.");
        frases.add("O Pescador já apareceu.\n" +
                "O Pescador já apareceu.\n" +
                "O Pescador já apareceu.\n" +
                "O Pescador já apareceu.\n" +
                "O Pescador já apareceu.\n" +
                "O Pescador já apareceu.\n" +
                "O Pescador já apareceu.\n" +
                "O Pescador já apareceu.");

        Random random = new Random();

        // nextInt(size) returns an index from 0 to size minus 1, which is 0 to 76 here, so it
        // always falls within the list.
        ToastManager.show(PrincipalActivity.this,frases.get(random.nextInt(frases.size())),Toast.LENGTH_SHORT);

    }

}
